/*
 * Exposes the repository's stored sync percentage as a stream of Result values, one for each Int
 * the repository emits.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SyncCompletedPercentageGetUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Void, Int>(dispatcher) {

    /**
     * The parameter is ignored and may be null; each emitted Int becomes Result.Success, so this
     * mapping never produces a failure result of its own.
     */
    override suspend fun execute(parameters: Void?): Flow<Result<Int>> =
        repository.getSyncCompletedPercentage().map { Result.Success(it) }

}
