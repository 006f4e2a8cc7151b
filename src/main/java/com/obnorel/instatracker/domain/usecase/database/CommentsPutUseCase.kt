/*
 * Saves a batch of comments through the repository's upsert after dropping null entries, then
 * returns Unit.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.model.Comment
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CommentsPutUseCase @Inject constructor(
    private val repository: DatabaseRepository,
    dispatcher: CoroutineDispatcher
) : ResultUseCase<List<Comment?>?, Unit?>(dispatcher) {

    override suspend fun execute(parameters: List<Comment?>?): Unit? {
        // A null list throws NullPointerException at !!; a list [a, null, b] is stored as [a, b].
        repository.upsertComments(parameters!!.filterNotNull())
        return Unit
    }
}
