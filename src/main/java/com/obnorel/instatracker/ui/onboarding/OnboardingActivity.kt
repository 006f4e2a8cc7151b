/*
 * Runs the onboarding screen, a view pager whose page changes are driven by the view model rather
 * than by swipes. Two coroutines collect view model flows for as long as the activity's
 * lifecycleScope lives. Page changes swap the background artwork with fade animations. Navigation
 * actions either move the pager to a given position or end onboarding: a sign-in attempt opens
 * LastStepActivity on success, and on error the subscription screen is requested at the
 * AFTER_TUTORIAL spot with a callback that opens LastStepActivity.
 */
package com.obnorel.instatracker.ui.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.obriria.AFSignInManager
import com.obriria.billing.AFStoreManager
import com.obriria.data.ScreenProvider
import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.subscription.SubscriptionSpot
import com.obnorel.instatracker.core.utils.ext.changeImageResourceFadeOutFadeIn
import com.obnorel.instatracker.core.utils.ext.navigateTo
import com.obnorel.instatracker.core.utils.ext.setImageResourceFadeIn
import com.obnorel.instatracker.core.utils.ext.setMultipleImageResourcesFadeIn
import com.obnorel.instatracker.databinding.ActivityOnboardingBinding
import com.obnorel.instatracker.ui.lastStep.LastStepActivity
import com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPageType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    private val onboardingViewModel: OnboardingViewModel by viewModels()
    private lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handing the view model to the binding lets the layout's own bindings reach it, so the
        // layout can raise events without code here.
        binding = ActivityOnboardingBinding.inflate(layoutInflater).apply {
            viewModel = onboardingViewModel
        }
        setContentView(binding.root)
        applyWindowInsets(binding.clContent)

        // Both collectors start before the pager is configured and are cancelled only when
        // lifecycleScope ends.
        observeNavigationActions()
        observeCurrentOnboardingPage()
        setupViewPager()
    }

    private fun observeNavigationActions() {
        lifecycleScope.launch {
            onboardingViewModel.navigationActions.collect { action ->
                when (action) {
                    is OnboardingNavigationAction.NavigateToNextOnboardingPage -> {
                        // The target position comes from the view model, and the change is
                        // animated as a smooth scroll.
                        binding.vpOnboarding.setCurrentItem(action.position, true)
                    }
                    OnboardingNavigationAction.NavigateToLastStepActivity -> {
                        // The sign-in outcome picks the route: success navigates at once, while an
                        // error first goes through the subscription screen.
                        AFSignInManager.getInstance().loginUser(
                            onSuccess = {
                                navigateTo(LastStepActivity::class.java)
                            },
                            onError = {
                                AFStoreManager.requestSubscriptionScreen(
                                    this@OnboardingActivity,
                                    SubscriptionSpot.AFTER_TUTORIAL.title,
                                    ScreenProvider.Gender.NONE,
                                    OnboardingActivity::class.java,
                                    {
                                        navigateTo(LastStepActivity::class.java)
                                    },
                                    resume = true
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    private fun observeCurrentOnboardingPage() {
        lifecycleScope.launch {
            // Only WELCOME, STALKERS and AUDIENCE change the artwork; any other page type leaves
            // the current images as they are.
            onboardingViewModel.currentOnboardingPage.collect { page ->
                when (page.pageType) {
                    OnboardingPageType.WELCOME -> onWelcomePageSelected()
                    OnboardingPageType.STALKERS -> onStalkersPageSelected()
                    OnboardingPageType.AUDIENCE -> onAudiencePageSelected()
                    else -> {}
                }
            }
        }
    }

    private fun onWelcomePageSelected() {
        // The first background just fades in over 1000 ms, with no fade-out step.
        binding.ivOnboardingBg.setImageResourceFadeIn(R.drawable.ic_onboarding_welcome_bg, 1000L)
    }

    private fun onStalkersPageSelected() {
        binding.ivOnboardingBg.changeImageResourceFadeOutFadeIn(
            R.drawable.ic_onboarding_stalkers_bg,
            150L
        )
    }

    private fun onAudiencePageSelected() {
        // This runs in its own coroutine because delay suspends, which leaves the page collector
        // free to keep collecting.
        lifecycleScope.launch {
            binding.ivOnboardingBg.changeImageResourceFadeOutFadeIn(
                R.drawable.ic_onboarding_audience_bg,
                150L
            )
            // The 300 ms wait holds back the four corner images until after the background change
            // has started.
            delay(300L)
            listOf(
                    binding.ivOnboardingBgTopLeft to R.drawable.ic_onboarding_audience_bg_top_left,
                    binding.ivOnboardingBgTopRight to R.drawable.ic_onboarding_audience_bg_top_right,
                    binding.ivOnboardingBgBottomLeft to R.drawable.ic_onboarding_audience_bg_bottom_left,
                    binding.ivOnboardingBgBottomRight to R.drawable.ic_onboarding_audience_bg_bottom_right
            ).setMultipleImageResourcesFadeIn(
                150L
            )
        }
    }


    private fun setupViewPager() {
        // With swiping off, pages move only through NavigateToNextOnboardingPage actions.
        binding.vpOnboarding.isUserInputEnabled = false
    }
}
