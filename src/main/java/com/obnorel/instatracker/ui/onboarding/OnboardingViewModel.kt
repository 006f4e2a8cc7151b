/*
 * Builds the fixed three-page onboarding sequence and moves through it on action-button clicks.
 * The page list is exposed as a StateFlow. The current page and navigation steps are one-shot
 * events in conflated channels, so an unread value is replaced by a newer one and each value is
 * delivered once. The adapter's listener sends clicks back here. Each click advances to the next
 * page or, on the last page, records completion and asks for the final step activity.
 */
package com.obnorel.instatracker.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obnorel.instatracker.R
import com.obnorel.instatracker.domain.usecase.prefs.OnboardingCompletedPutUseCase
import com.obnorel.instatracker.ui.onboarding.OnboardingNavigationAction.NavigateToLastStepActivity
import com.obnorel.instatracker.ui.onboarding.OnboardingNavigationAction.NavigateToNextOnboardingPage
import com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPage
import com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPageListener
import com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPageType
import com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPagesAdapter
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OnboardingViewModel @Inject constructor(private val putOnboardingCompleted: OnboardingCompletedPutUseCase) : ViewModel() {

    /**
     * Created on first access. Its anonymous listener forwards clicks to the private handler
     * below.
     */
    val onboardingPagesAdapter: OnboardingPagesAdapter by lazy {
        OnboardingPagesAdapter(
            object : OnboardingPageListener {
                override fun onActionButtonClicked(onboardingPage: OnboardingPage) {
                    this@OnboardingViewModel.onActionButtonClicked(onboardingPage)
                }
            }
        )
    }

    /**
     * Stays null until the init coroutine publishes the list.
     */
    private val _onboardingPages = MutableStateFlow<List<OnboardingPage>?>(null)
    val onboardingPages: StateFlow<List<OnboardingPage>?> = _onboardingPages

    private val _currentOnboardingPage = Channel<OnboardingPage>(Channel.CONFLATED)
    val currentOnboardingPage: Flow<OnboardingPage> = _currentOnboardingPage.receiveAsFlow()

    private val _navigationActions = Channel<OnboardingNavigationAction>(Channel.CONFLATED)
    val navigationActions: Flow<OnboardingNavigationAction> = _navigationActions.receiveAsFlow()

    init {
        initOnboardingPages()
    }

    private fun initOnboardingPages() {
        viewModelScope.launch {
            val pages = listOf(
                OnboardingPage(
                    R.string.welcome_to_instatracker,
                    R.string.welcome_to_instatracker_description,
                    R.string.let_s_start,
                    OnboardingPageType.WELCOME
                ),
                OnboardingPage(
                    R.string.see_your_stalkers,
                    R.string.see_your_stalkers_description,
                    R.string.great,
                    OnboardingPageType.STALKERS
                ),
                OnboardingPage(
                    R.string.knew_your_audience,
                    R.string.knew_your_audience_description,
                    R.string.improve_my_account,
                    OnboardingPageType.AUDIENCE
                )
            )
            _onboardingPages.value = pages
            // Once the list is published, the first page is emitted as the starting current page.
            _currentOnboardingPage.send(pages[0])
        }
    }

    private fun onActionButtonClicked(onboardingPage: OnboardingPage) {
        viewModelScope.launch {
            // This is the index after the clicked page. Clicking page 0 gives 1 and clicking the
            // last page (index 2) gives 3. A page not in the list gives 0, and a null list gives
            // 1.
            val pageIndex = (onboardingPages.value?.indexOf(onboardingPage) ?: 0) + 1
            onboardingPages.value?.run {
                // With 3 pages, index 3 fails this check, so clicking the last page emits no new
                // current page.
                if (size > pageIndex) {
                    _currentOnboardingPage.send(this[pageIndex])
                }
            }
            _navigationActions.send(
                if (onboardingPage != onboardingPages.value?.last()) {
                    NavigateToNextOnboardingPage(pageIndex)
                } else {
                    // Both completion flags are written before the final navigation action is
                    // sent.
                    AFSharedPreferencesManager.getInstance()
                        .putTutorialCompleted(true)
                    putOnboardingCompleted.invoke(true)
                    NavigateToLastStepActivity
                }
            )
        }
    }
}
