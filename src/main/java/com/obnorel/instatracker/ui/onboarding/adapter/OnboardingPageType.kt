/*
 * Lists the kinds of onboarding page, one for each page in the view model's list.
 */
package com.obnorel.instatracker.ui.onboarding.adapter

enum class OnboardingPageType {

    WELCOME,
    STALKERS,
    AUDIENCE
}
