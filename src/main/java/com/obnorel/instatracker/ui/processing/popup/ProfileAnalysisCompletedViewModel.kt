/*
 * Holds the popup's display state as StateFlows read by the bound layout, plus a channel of
 * navigation commands. setupAppearance fills all the display flows from a single completion flag,
 * and dismiss queues a Dismiss that the fragment collects.
 */
package com.obnorel.instatracker.ui.processing.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnorel.instatracker.R
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ProfileAnalysisCompletedViewModel @Inject constructor() : ViewModel() {

    /**
     * Null until setupAppearance runs, so "not yet set up" stays distinct from false.
     */
    private val _isFullAnalysisCompleted = MutableStateFlow<Boolean?>(null)
    val isFullAnalysisCompleted: StateFlow<Boolean?> = _isFullAnalysisCompleted

    /**
     * 0 stands for "no resource chosen" until setupAppearance replaces it, and the same holds for
     * the title and description below.
     */
    private val _bannerDrawableRes = MutableStateFlow(0)
    val bannerDrawableRes: StateFlow<Int> = _bannerDrawableRes

    private val _titleRes = MutableStateFlow(0)
    val titleRes: StateFlow<Int> = _titleRes

    private val _descriptionRes = MutableStateFlow(0)
    val descriptionRes: StateFlow<Int> = _descriptionRes


    /**
     * With CONFLATED, send never suspends, and an action sent before anyone collects is kept, with
     * only the latest one surviving.
     */
    private val _navigationActions = Channel<ProfileAnalysisCompletedNavigationActions>(Channel.CONFLATED)
    val navigationActions: Flow<ProfileAnalysisCompletedNavigationActions> = _navigationActions.receiveAsFlow()

    /**
     * For example, true selects the successful-analysis banner and texts, and false selects the
     * first-analysis ones, so all three resource flows always change together.
     */
    fun setupAppearance(isFullAnalysisCompleted: Boolean) {
        this._isFullAnalysisCompleted.value = isFullAnalysisCompleted
        if (isFullAnalysisCompleted) {
            _bannerDrawableRes.value = R.drawable.ic_complete_profile_analysis_successfull
            _titleRes.value = R.string.complete_profile_analysis_successful_title
            _descriptionRes.value = R.string.complete_profile_analysis_successful_description
        } else {
            _bannerDrawableRes.value = R.drawable.ic_first_profile_analysis_completed
            _titleRes.value = R.string.first_profile_analysis_completed_title
            _descriptionRes.value = R.string.first_profile_analysis_completed_description
        }
    }

    fun dismiss() {
        // send is a suspend function, so it runs in a coroutine tied to this view model's
        // lifetime.
        viewModelScope.launch {
            _navigationActions.send(ProfileAnalysisCompletedNavigationActions.Dismiss)
        }
    }
}
