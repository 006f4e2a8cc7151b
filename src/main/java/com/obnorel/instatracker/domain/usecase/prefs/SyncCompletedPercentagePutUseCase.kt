/*
 * Saves an integer sync percentage to the preferences repository, passing the value through
 * unchanged and returning Unit.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

open class SyncCompletedPercentagePutUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : ResultUseCase<Int, Unit>(dispatcher) {

    /**
     * No range check happens here, so any Int, whether negative or above 100, reaches the
     * repository exactly as given.
     */
    override suspend fun execute(parameters: Int) {
        repository.saveSyncCompletedPercentage(parameters)
    }

}
