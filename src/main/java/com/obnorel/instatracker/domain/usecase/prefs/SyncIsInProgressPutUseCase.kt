/*
 * Stores the sync-in-progress Boolean in the preferences repository, keeping the caller's value
 * unchanged and returning nothing.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

open class SyncIsInProgressPutUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : ResultUseCase<Boolean, Unit>(dispatcher) {

    /**
     * The ResultUseCase base receives the dispatcher, and this override only forwards the flag to
     * saveIsSyncInProgress.
     */
    override suspend fun execute(parameters: Boolean) {
        repository.saveIsSyncInProgress(parameters)
    }

}
