/*
 * Exposes the last-step-completed flag as a flow of results, read straight from the preference
 * storage rather than the repository that the put counterpart writes through.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.data.prefs.PreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map

open class LastStepCompletedGetUseCase @Inject constructor(
    private val repository: PreferenceStorage,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Nothing?, Boolean>(dispatcher) {

    /**
     * Nothing? admits only null, so callers pass null. Each emitted Boolean is wrapped in
     * Result.Success, so this mapping itself never yields an error result.
     */
    override suspend fun execute(parameters: Nothing?) =
        repository.lastStepCompleted.map { Result.Success(it) }
}
