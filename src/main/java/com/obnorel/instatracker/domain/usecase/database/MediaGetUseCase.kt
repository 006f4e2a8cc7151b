/*
 * Turns the repository's stored media list into a flow for FlowUseCase callers. Each emitted list
 * is wrapped in Result.Success, so consumers get the Result shape.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MediaGetUseCase @Inject constructor(private val repository: DatabaseRepository, dispatcher: CoroutineDispatcher) :
    FlowUseCase<Void?, List<Media>>(dispatcher) {
    override suspend fun execute(parameters: Void?): Flow<Result<List<Media>>> {
        // This mapping produces no error branch: each list the repository emits becomes a Success.
        return repository.getMediaList().map { Result.Success(it) }
    }
}
