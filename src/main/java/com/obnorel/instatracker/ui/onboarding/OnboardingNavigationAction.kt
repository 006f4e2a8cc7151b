/*
 * Navigation events for the onboarding screen: go to a pager position, or leave onboarding.
 */
package com.obnorel.instatracker.ui.onboarding

sealed class OnboardingNavigationAction {
    data class NavigateToNextOnboardingPage(val position: Int) : OnboardingNavigationAction()
    object NavigateToLastStepActivity : OnboardingNavigationAction()
}
