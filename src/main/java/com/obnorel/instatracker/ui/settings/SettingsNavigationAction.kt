/*
 * Lists each navigation request the settings screen can emit, with one singleton object for each
 * destination or action.
 */
package com.obnorel.instatracker.ui.settings

/**
 * Because the class is sealed, a when over these cases can be exhaustive with no else branch.
 */
sealed class SettingsNavigationAction {
    object Back : SettingsNavigationAction()
    object PerformSignIn : SettingsNavigationAction()
    object NavigateToAnalysisProgresses : SettingsNavigationAction()
    object NavigateToInfo : SettingsNavigationAction()
    object NavigateToPrivacyPolicy : SettingsNavigationAction()
    object NavigateToTermsAndConditions : SettingsNavigationAction()
    object NavigateToSupport : SettingsNavigationAction()
    object NavigateToManageSubscriptions : SettingsNavigationAction()
}
