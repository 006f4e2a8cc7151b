/*
 * Streams whether the full-analysis-completed popup has been shown. It works like
 * PopupAnalysisCompletedShownGetUseCase but reads the popupFullAnalysisCompletedShown flow of
 * PreferenceStorage.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.data.prefs.PreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Use case: get popupFullAnalysisCompletedShown flag
class PopupFullAnalysisCompletedShownGetUseCase @Inject constructor(
    private val repository: PreferenceStorage,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Void?, Boolean>(dispatcher) {

    /**
     * Ignores its Void? parameter and wraps each Boolean from storage as Result.Success, so a
     * collector gets one result per emitted value and never an error built here.
     */
    override suspend fun execute(parameters: Void?): Flow<Result<Boolean>> {
        return repository.popupFullAnalysisCompletedShown.map { shown ->
            Result.Success(shown)
        }
    }

}
