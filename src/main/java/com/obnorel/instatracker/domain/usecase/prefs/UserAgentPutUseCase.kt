package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UserAgentPutUseCase @Inject constructor(private val repository: PreferencesRepository, dispatcher: CoroutineDispatcher) : ResultUseCase<String, Unit>(dispatcher) {
    /**
     * Saves the given user agent.
     *
     * @param parameters the user agent to save
     */
    override suspend fun execute(parameters: String) {
        // The value is passed to the repository unchanged, with no trimming or check for an empty
        // string.
        repository.saveUserAgent(parameters)
    }
}
