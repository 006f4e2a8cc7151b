/*
 * Stores a cookie string through the preferences repository as a use case taking a String and
 * returning Unit, handing the injected dispatcher to its base class.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class InstagramCookiePutUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : ResultUseCase<String, Unit>(dispatcher) {

    /**
     * The string is forwarded unchanged, and an empty or malformed value is not checked here.
     */
    override suspend fun execute(parameters: String) {
        repository.saveInstagramCookie(parameters)
    }
}
