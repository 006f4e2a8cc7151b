/*
 * Writes the last-step-completed flag through the preferences repository as a single call with no
 * result value, handing the injected dispatcher to its base class.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

open class LastStepCompletedPutUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : ResultUseCase<Boolean, Unit>(dispatcher) {

    /**
     * The Boolean is forwarded as given, including false.
     */
    override suspend fun execute(parameters: Boolean) {
        repository.completeLastStep(parameters)
    }
}
