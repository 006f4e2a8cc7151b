/*
 * Streams the repository's sync-in-progress flag, turning each Boolean the repository emits into a
 * Result for observers.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SyncIsInProgressGetUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Void, Boolean>(dispatcher) {

    /**
     * The parameter is unused and may be null; the map wraps every value in Result.Success and
     * adds no failure case of its own.
     */
    override suspend fun execute(parameters: Void?): Flow<Result<Boolean>> =
        repository.isSyncInProgress().map { Result.Success(it) }

}
