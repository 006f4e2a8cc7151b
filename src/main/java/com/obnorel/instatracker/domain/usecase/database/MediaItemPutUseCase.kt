/*
 * Writes a single Media item to the database through the repository's upsert call. The dispatcher
 * is handed on to the ResultUseCase base.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MediaItemPutUseCase @Inject constructor(private val repository: DatabaseRepository, dispatcher: CoroutineDispatcher) :
    ResultUseCase<Media, Unit>(dispatcher) {
    override suspend fun execute(parameters: Media) {
        // Nothing is returned beyond Unit, so the caller learns only that the write finished.
        repository.upsertMediaItem(parameters)
    }
}
