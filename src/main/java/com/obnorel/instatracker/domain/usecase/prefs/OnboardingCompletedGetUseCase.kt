/*
 * Exposes the stored onboarding flag as a stream by reading it from PreferenceStorage. The
 * injected dispatcher goes only to the FlowUseCase base class.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.data.prefs.PreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Use case: read onboarding completed flag as Flow<Result<Boolean>>
class OnboardingCompletedGetUseCase @Inject constructor(
    private val repository: PreferenceStorage,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Void?, Boolean>(dispatcher) {

    /**
     * Uses no input, and each value the storage flow emits becomes one Result.Success, so this
     * method never builds an error result.
     */
    override suspend fun execute(parameters: Void?): Flow<Result<Boolean>> =
        repository.onboardingCompleted.map { Result.Success(it) }
}
