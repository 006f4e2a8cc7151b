/*
 * A sealed set of one-shot navigation commands that MainActivity turns into global dialog
 * destinations.
 */
package com.obnorel.instatracker.ui.main

sealed class MainActivityNavigationActions {
    data class ShowAnalysisCompletedDialog(val isFullAnalysisCompleted: Boolean) :
        MainActivityNavigationActions()

    object ShowAnalysisOnTheWayDialog : MainActivityNavigationActions()
}
