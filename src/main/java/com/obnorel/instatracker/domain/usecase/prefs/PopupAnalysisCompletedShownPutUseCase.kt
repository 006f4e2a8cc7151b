/*
 * Saves whether the analysis-completed popup has been shown and is the write counterpart of
 * PopupAnalysisCompletedShownGetUseCase.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PopupAnalysisCompletedShownPutUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : ResultUseCase<Boolean, Unit>(dispatcher) {
    /**
     * Passes the flag unchanged to savePopupAnalysisCompletedShown, and the injected dispatcher
     * goes only to the ResultUseCase base.
     */
    override suspend fun execute(parameters: Boolean) {
        repository.savePopupAnalysisCompletedShown(parameters)
    }
}
