/*
 * Writes the onboarding flag through PreferencesRepository, while OnboardingCompletedGetUseCase
 * reads it back through PreferenceStorage.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

// Use case: mark onboarding as completed or not
class OnboardingCompletedPutUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : ResultUseCase<Boolean, Unit>(dispatcher) {
    /**
     * Passes the Boolean unchanged to completeOnboarding, adds no checks and returns Unit.
     */
    override suspend fun execute(parameters: Boolean) {
        repository.completeOnboarding(parameters)
    }
}
