/*
 * Saves a batch of likes through the repository's upsert after removing null entries, then returns
 * Unit.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.model.Like
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LikesPutUseCase @Inject constructor(
    private val repository: DatabaseRepository,
    dispatcher: CoroutineDispatcher
) : ResultUseCase<List<Like?>?, Unit?>(dispatcher) {

    override suspend fun execute(parameters: List<Like?>?): Unit? {
        // A null list throws NullPointerException at !!; a list [x, null] is stored as [x].
        repository.upsertLikes(parameters!!.filterNotNull())
        return Unit
    }
}
