/*
 * Streams the stored comments from the repository and wraps each emitted list in Success; because
 * the parameter type is Nothing, callers can only pass null.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.model.Comment
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CommentsGetUseCase @Inject constructor(
    private val repository: DatabaseRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Nothing, List<Comment>>(dispatcher) {

    /**
     * This path makes no Error items: every list the repository flow emits becomes exactly one
     * Success.
     */
    override suspend fun execute(parameters: Nothing?): Flow<Result<List<Comment>>> =
        repository.getComments().map { Result.Success(it) }
}
