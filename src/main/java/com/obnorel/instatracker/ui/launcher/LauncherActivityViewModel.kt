/*
 * Picks the screen the app opens with at launch. Three preference flows are combined, and their
 * latest values are mapped through nested checks to one navigation action. That action goes into a
 * conflated channel that is exposed as a flow. The collecting coroutine then cancels itself, so
 * only the first decision is delivered.
 */
package com.obnorel.instatracker.ui.launcher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obriria.AFSignInManager
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obnorel.instatracker.core.utils.result.data
import com.obnorel.instatracker.domain.usecase.prefs.LastStepCompletedGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.LoginCompletedGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.OnboardingCompletedGetUseCase
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LauncherActivityViewModel @Inject constructor(
    getIsOnboardingCompleted: OnboardingCompletedGetUseCase,
    getIsLastStepCompleted: LastStepCompletedGetUseCase,
    getIsLoginCompleted: LoginCompletedGetUseCase
) : ViewModel() {

    /**
     * Lazy, so the singleton is only fetched once the not-onboarded branch runs.
     */
    private val afSignInManager by lazy { AFSignInManager.getInstance() }

    /**
     * CONFLATED keeps only the newest unreceived action, so send does not suspend and a later
     * collector still gets the decision; receiveAsFlow hands each value to a single collector.
     */
    private val _navigationActions = Channel<LaunchNavigationAction>(Channel.CONFLATED)
    val navigationActions = _navigationActions.receiveAsFlow()

    init {
        viewModelScope.launch {
            combine(
                getIsOnboardingCompleted(),
                getIsLastStepCompleted(),
                getIsLoginCompleted()
            ) { isOnboardingCompleted, isLastStepCompleted, isLoginCompleted ->
                when {
                    // Comparing with true makes a null data value count as not completed; for
                    // example onboarding true, last step true, login null gives
                    // NavigateToLoginActivity.
                    isOnboardingCompleted.data == true -> {
                        when {
                            isLastStepCompleted.data == true -> {
                                when {
                                    isLoginCompleted.data == true -> {
                                        LaunchNavigationAction.NavigateToMainActivity
                                    }
                                    else -> LaunchNavigationAction.NavigateToLoginActivity
                                }
                            }
                            else -> LaunchNavigationAction.NavigateToLastStepActivity
                        }
                    }
                    else -> {
                        // Either flag leads to onboarding; both are read once per combined
                        // emission, not observed as flows.
                        if(afSignInManager.signInStatus || AFSharedPreferencesManager.getInstance().userSkipperSignIn){
                            LaunchNavigationAction.NavigateToOnboardingActivity
                        }else{
                            LaunchNavigationAction.NavigateToSignInActivity
                        }

                    }
                }
            }.cancellable().collect { action ->
                _navigationActions.send(action)
                // Only the first navigation decision is needed
                cancel()
            }
        }
    }
}
