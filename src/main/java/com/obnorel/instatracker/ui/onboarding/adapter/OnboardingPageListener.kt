/*
 * The adapter hands this callback to each page binding for its action button click.
 */
package com.obnorel.instatracker.ui.onboarding.adapter

interface OnboardingPageListener {

    fun onActionButtonClicked(onboardingPage: OnboardingPage)
}
