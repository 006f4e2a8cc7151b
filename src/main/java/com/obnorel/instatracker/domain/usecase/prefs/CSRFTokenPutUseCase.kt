/*
 * Saves a CSRF token string into the preferences repository through the ResultUseCase base class,
 * which receives the injected dispatcher.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CSRFTokenPutUseCase @Inject constructor(
        private val repository: PreferencesRepository,
        dispatcher: CoroutineDispatcher
) : ResultUseCase<String, Unit>(dispatcher) {

    /**
     * The token goes to saveCsrfToken unchanged, and the Unit result carries no data.
     */
    override suspend fun execute(parameters: String) {
        repository.saveCsrfToken(parameters)
    }

}
