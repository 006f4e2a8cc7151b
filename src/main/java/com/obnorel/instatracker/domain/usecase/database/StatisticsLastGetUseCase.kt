/*
 * Hands back the repository's flow holding the latest Statistics record, which may be null. Like
 * the initial-record use case, it skips any Result wrapping.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class StatisticsLastGetUseCase @Inject constructor(private val repository: DatabaseRepository, dispatcher: CoroutineDispatcher) :
    UseCase<Void?, Flow<Statistics?>>(dispatcher) {
    override suspend fun execute(parameters: Void?): Flow<Statistics?> {
        // A null emission means the repository produced no record, so collectors must check for
        // it.
        return repository.getLastStatisticsRecord()
    }
}
