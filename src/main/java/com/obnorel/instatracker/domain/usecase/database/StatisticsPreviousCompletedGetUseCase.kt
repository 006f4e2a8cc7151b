/*
 * Exposes the repository's previous completed statistics record as a stream, run through the
 * shared use-case base that receives the injected dispatcher.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class StatisticsPreviousCompletedGetUseCase @Inject constructor(
    private val repository: DatabaseRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<Nothing?, Flow<Statistics?>>(dispatcher) {

    /**
     * Takes no input, so callers pass null. The returned Flow carries nullable Statistics
     * elements, so collectors must handle null.
     */
    override suspend fun execute(parameters: Nothing?): Flow<Statistics?> {
        return repository.getPreviousCompletedStatisticsRecord()
    }

}
