/*
 * Exposes the stored request count as a flow for FlowUseCase callers. Each count the repository
 * emits is wrapped in Result.Success.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RequestsCountGetUseCase @Inject constructor(private val repository: DatabaseRepository, dispatcher: CoroutineDispatcher) :
    FlowUseCase<Void?, Int>(dispatcher) {
    override suspend fun execute(parameters: Void?): Flow<Result<Int>> {
        // Every emitted Int maps to Success, and this code adds no failure case.
        return repository.getRequestsCount().map { Result.Success(it) }
    }
}
