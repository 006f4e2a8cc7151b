/*
 * Navigation commands the view model sends to the fragment, and Dismiss is the only one.
 */
package com.obnorel.instatracker.ui.processing.popup

sealed class ProfileAnalysisCompletedNavigationActions {
    object Dismiss : ProfileAnalysisCompletedNavigationActions()
}
