/*
 * Removes old request records from the database, then resets the shared RequestsManager counter to
 * the number of requests that remain.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.core.utils.network.RequestsManager
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RequestsClearUseCase @Inject constructor(private val repository: DatabaseRepository, dispatcher: CoroutineDispatcher) :
    UseCase<Void?, Unit>(dispatcher) {
    override suspend fun execute(parameters: Void?) {
        // First, every stored request before the cutoff from
        // RequestsManager.getRequestsClearTime() is deleted.
        repository.clearRequestsBeforeTime(RequestsManager.getRequestsClearTime())
        val countAfterTime = repository.getRequestsCountAfterTime(RequestsManager.getRequestsClearTime())
        // The counter is overwritten only after the delete and the recount, so it holds the
        // database count rather than a running total.
        RequestsManager.performedRequestsCount.set(countAfterTime)
    }
}
