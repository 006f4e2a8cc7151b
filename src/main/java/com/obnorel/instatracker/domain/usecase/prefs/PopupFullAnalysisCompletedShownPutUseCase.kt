/*
 * Writes a Boolean flag to the preferences repository, passing the caller's value through
 * unchanged and returning Unit.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.ResultUseCase
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

open class PopupFullAnalysisCompletedShownPutUseCase @Inject constructor(
    private val repository: PreferencesRepository,
    dispatcher: CoroutineDispatcher
) : ResultUseCase<Boolean, Unit>(dispatcher) {

    /**
     * The dispatcher is only forwarded to the ResultUseCase base class, and this override performs
     * the single repository write.
     */
    override suspend fun execute(parameters: Boolean) {
        repository.savePopupFullAnalysisCompletedShown(parameters)
    }

}
