/*
 * Closed set of navigation events the login view model sends to its screen.
 */
package com.obnorel.instatracker.ui.login

sealed class LoginNavigationAction {
    object NavigateToMainScreen : LoginNavigationAction()
    object NavigateBack : LoginNavigationAction()
}
