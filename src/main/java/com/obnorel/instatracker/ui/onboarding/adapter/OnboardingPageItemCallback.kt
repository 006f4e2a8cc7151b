/*
 * DiffUtil treats two pages as the same item when their title resource ids match. It treats them
 * as unchanged only when all their fields are equal.
 */
package com.obnorel.instatracker.ui.onboarding.adapter

import androidx.recyclerview.widget.DiffUtil

class OnboardingPageItemCallback : DiffUtil.ItemCallback<OnboardingPage>() {

    override fun areItemsTheSame(oldItem: OnboardingPage, newItem: OnboardingPage): Boolean =
        oldItem.titleResId == newItem.titleResId

    override fun areContentsTheSame(oldItem: OnboardingPage, newItem: OnboardingPage): Boolean =
        oldItem == newItem
}
