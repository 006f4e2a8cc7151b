/*
 * Writes a single Statistics object through the repository's upsert, running through the
 * result-returning use-case base with the injected dispatcher.
 */
package com.obnorel.instatracker.domain.usecase.database

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class StatisticsPutUseCase @Inject constructor(
        private val repository: DatabaseRepository,
        dispatcher: CoroutineDispatcher
) : ResultUseCase<Statistics, Unit>(dispatcher) {

    /**
     * Each execution makes exactly one upsertStatistics call and yields Unit. Whether a row is
     * inserted or replaced is decided by the repository.
     */
    override suspend fun execute(parameters: Statistics) {
        repository.upsertStatistics(parameters)
    }

}
