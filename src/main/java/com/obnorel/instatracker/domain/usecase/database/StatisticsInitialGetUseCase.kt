/*
 * Hands back the repository's flow holding the initial Statistics record, which may be null. The
 * flow is returned as the UseCase result, not wrapped in Result.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class StatisticsInitialGetUseCase @Inject constructor(private val repository: DatabaseRepository, dispatcher: CoroutineDispatcher) :
    UseCase<Void?, Flow<Statistics?>>(dispatcher) {
    override suspend fun execute(parameters: Void?): Flow<Statistics?> {
        // Emissions can be null, so consumers must handle the case where there is no record.
        return repository.getInitialStatisticsRecord()
    }
}
