/*
 * Records the login-completed flag through the preferences repository as a use case taking a
 * Boolean and returning Unit.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

open class LoginCompletedPutUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : ResultUseCase<Boolean, Unit>(dispatcher) {

    /**
     * The value is forwarded as given, with no check against the flag already stored.
     */
    override suspend fun execute(parameters: Boolean) {
        repository.completeLogin(parameters)
    }
}
