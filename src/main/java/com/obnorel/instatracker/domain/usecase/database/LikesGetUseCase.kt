/*
 * Streams the stored likes from the repository and wraps each emitted list in Success; with a
 * Nothing parameter type, callers can only pass null.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.model.Like
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LikesGetUseCase @Inject constructor(
    private val repository: DatabaseRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Nothing, List<Like>>(dispatcher) {

    /**
     * This path makes no Error items: every list the repository flow emits becomes exactly one
     * Success.
     */
    override suspend fun execute(parameters: Nothing?): Flow<Result<List<Like>>> =
        repository.getLikes().map { Result.Success(it) }
}
