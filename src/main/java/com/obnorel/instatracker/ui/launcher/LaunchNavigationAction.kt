/*
 * Lists the fixed set of navigation targets as stateless singleton objects, so each target has one
 * shared instance.
 */
package com.obnorel.instatracker.ui.launcher

/**
 * Being sealed, a when over these cases needs no else branch once all five are handled.
 */
sealed class LaunchNavigationAction {
    object NavigateToOnboardingActivity : LaunchNavigationAction()
    object NavigateToLastStepActivity : LaunchNavigationAction()
    object NavigateToLoginActivity : LaunchNavigationAction()
    object NavigateToMainActivity : LaunchNavigationAction()
    object NavigateToSignInActivity : LaunchNavigationAction()
}
