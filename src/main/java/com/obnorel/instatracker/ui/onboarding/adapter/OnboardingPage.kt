/*
 * Holds one onboarding page: string resource ids for its title, description and button text, plus
 * its type, for use as a list adapter item.
 */
package com.obnorel.instatracker.ui.onboarding.adapter

import androidx.annotation.StringRes
import com.obnorel.instatracker.core.base.adapter.ListAdapterItem

data class OnboardingPage(
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int,
        @StringRes val actionButtonTextResId: Int,
        val pageType: OnboardingPageType) : ListAdapterItem
