/*
 * Saves the followers next max id through the preferences repository and returns nothing but Unit.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

open class FollowersNextMaxIdPutUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : ResultUseCase<String?, Unit>(dispatcher) {

    /**
     * A null parameter is passed on unchanged rather than skipped, so the repository decides what
     * storing null means.
     */
    override suspend fun execute(parameters: String?) {
        repository.saveFollowersNextMaxId(parameters)
    }
}
