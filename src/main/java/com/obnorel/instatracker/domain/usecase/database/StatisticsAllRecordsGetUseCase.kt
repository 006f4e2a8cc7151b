/*
 * Hands back the repository's flow of all Statistics records as a UseCase result. Unlike the
 * FlowUseCase classes, it does not wrap the emissions in Result.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class StatisticsAllRecordsGetUseCase @Inject constructor(private val repository: DatabaseRepository, dispatcher: CoroutineDispatcher) :
    UseCase<Void?, Flow<List<Statistics>>>(dispatcher) {
    override suspend fun execute(parameters: Void?): Flow<List<Statistics>> {
        // The flow itself is the result value, so collecting it is left to the caller.
        return repository.getAllStatisticsRecords()
    }
}
