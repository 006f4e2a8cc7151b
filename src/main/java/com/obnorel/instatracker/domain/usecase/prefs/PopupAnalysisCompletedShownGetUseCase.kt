/*
 * Streams whether the analysis-completed popup has been shown, turning the PreferenceStorage flow
 * into results for FlowUseCase. Its write side, PopupAnalysisCompletedShownPutUseCase, goes
 * through PreferencesRepository.
 */
package com.obnorel.instatracker.domain.usecase.prefs

import com.obnorel.instatracker.core.usecase.FlowUseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.data.prefs.PreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Use case: get popupAnalysisCompletedShown flag
class PopupAnalysisCompletedShownGetUseCase @Inject constructor(
    private val repository: PreferenceStorage,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Void?, Boolean>(dispatcher) {

    /**
     * Ignores its parameter. map does no work until the returned flow is collected, and each
     * emitted flag is then wrapped as Result.Success.
     */
    override suspend fun execute(parameters: Void?): Flow<Result<Boolean>> {
        return repository.popupAnalysisCompletedShown.map { shown ->
            Result.Success(shown)
        }
    }

}
