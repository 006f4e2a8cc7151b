/*
 * Records one InstagramRequest in the database through the repository's insert. The Long from that
 * call is returned as the use case result.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.model.InstagramRequest
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RequestsPutUseCase @Inject constructor(private val repository: DatabaseRepository, dispatcher: CoroutineDispatcher) :
    ResultUseCase<InstagramRequest, Long>(dispatcher) {
    override suspend fun execute(parameters: InstagramRequest): Long {
        // The Long from insertRequest passes through unchanged.
        return repository.insertRequest(parameters)
    }
}
