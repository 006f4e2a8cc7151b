/*
 * Navigation events the progress sheet's view model emits; Dismiss closes the sheet.
 */
package com.obnorel.instatracker.ui.processing.progress

sealed class AnalysisProgressesNavigationActions {

    object Dismiss : AnalysisProgressesNavigationActions()
}
