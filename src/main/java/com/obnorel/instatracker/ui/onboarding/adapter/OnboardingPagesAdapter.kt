/*
 * Binds each onboarding page into the item_onboarding_page layout through data binding. Every row
 * gets the same listener that the adapter was built with, and OnboardingPageItemCallback handles
 * the diffing.
 */
package com.obnorel.instatracker.ui.onboarding.adapter

import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.base.adapter.BaseAdapter
import com.obnorel.instatracker.databinding.ItemOnboardingPageBinding

class OnboardingPagesAdapter(private val onboardingPageListener: OnboardingPageListener) :
    BaseAdapter<ItemOnboardingPageBinding, OnboardingPage>(OnboardingPageItemCallback()) {

    override val layoutId: Int
        get() = R.layout.item_onboarding_page

    override fun bind(binding: ItemOnboardingPageBinding, item: OnboardingPage) {
        binding.onboardingPage = item
        binding.listener = onboardingPageListener
        // The bindings are applied right away, so the row shows this page's data now rather than
        // on the next frame.
        binding.executePendingBindings()
    }
}
