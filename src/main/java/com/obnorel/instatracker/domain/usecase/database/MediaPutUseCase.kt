/*
 * Stores a whole batch of Media through the repository's list upsert. The dispatcher is passed to
 * the ResultUseCase base.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MediaPutUseCase @Inject constructor(private val repository: DatabaseRepository, dispatcher: CoroutineDispatcher) :
    ResultUseCase<List<Media>, Unit>(dispatcher) {
    override suspend fun execute(parameters: List<Media>) {
        // Drops any null entries before writing, so a batch of [a, null, b] is stored as [a, b].
        val list = parameters.filterNotNull()
        repository.upsertMediaList(list)
    }
}
