package com.obnorel.instatracker.ui.onboarding

/**
 * OnboardingActivity's base, as the Hilt Gradle plugin would rewrite it: its generated Hilt base.
 */
typealias BaseActivity = Hilt_OnboardingActivity
