/*
 * Chooses the first screen after app start. It stores any deferred app link, then collects
 * navigation actions from LauncherActivityViewModel while the activity is at least STARTED, and
 * routes each action to an activity. Sign-in and onboarding open directly. Login, main and
 * last-step open only after AFStoreManager.isSubs reports true; otherwise a subscription screen is
 * requested with a callback that opens the same destination.
 */
package com.obnorel.instatracker.ui.launcher

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obriria.billing.AFStoreManager
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import com.obriria.screens.signIn.LoginSource
import com.obriria.screens.signIn.SignInActivity
import com.facebook.applinks.AppLinkData
import com.obnorel.instatracker.core.subscription.SubscriptionSpot
import com.obnorel.instatracker.core.utils.ext.navigateTo
import com.obnorel.instatracker.ui.lastStep.LastStepActivity
import com.obnorel.instatracker.ui.login.LoginActivity
import com.obnorel.instatracker.ui.main.MainActivity
import com.obnorel.instatracker.ui.onboarding.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity() {

    /**
     * Created lazily on first access, which is inside collectLaunchDestination, and kept across
     * configuration changes.
     */
    private val viewModel: LauncherActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Store a deferred app link, if any, and refresh the configuration with it
        AppLinkData.fetchDeferredAppLinkData(this) { data ->
            data?.targetUri?.let { uri ->
                AFDataManager.getInstance().activeDefferedLink = uri.toString()
                // Runs only when both the fetched data and its targetUri are non-null, so the
                // configuration is refreshed only when a link exists.
                AFDataManager.getInstance().updateConfiguration()
            }
        }
        // Starts in parallel with the deferred-link fetch rather than after it, so a destination
        // can be chosen before the link is stored.
        collectLaunchDestination()
    }

    private fun collectLaunchDestination() {
        lifecycleScope.launch {
            // Collection is cancelled at onStop and restarted at onStart, so no action is handled
            // while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationActions.collect { navigationAction ->
                    when (navigationAction) {
                        // Opens onboarding directly, with no subscription check.
                        LaunchNavigationAction.NavigateToOnboardingActivity -> {
                            navigateTo(OnboardingActivity::class.java)
                        }
                        LaunchNavigationAction.NavigateToSignInActivity -> {
                            // Uses an explicit Intent instead of navigateTo so it can pass the
                            // "af_signin_source" extra, set to the name of LoginSource.MAIN.
                            startActivity(
                                Intent(
                                    this@LauncherActivity,
                                    SignInActivity::class.java
                                )
                                    .putExtra(
                                        "af_signin_source",
                                        LoginSource.MAIN.sourceName
                                    )
                            )
                            // Finishes the launcher so that Back from sign-in does not return
                            // here.
                            finish()
                        }
                        LaunchNavigationAction.NavigateToLoginActivity -> {
                            // The subscription status arrives through a callback; true opens
                            // LoginActivity immediately.
                            AFStoreManager.isSubs {
                                if (it) {
                                    navigateTo(LoginActivity::class.java)
                                } else {
                                    // When the user is not subscribed, requests the subscription
                                    // screen at the AFTER_TUTORIAL spot and passes a lambda that
                                    // opens LoginActivity afterwards.
                                    AFStoreManager.requestSubscriptionScreen(
                                        this@LauncherActivity,
                                        SubscriptionSpot.AFTER_TUTORIAL.title,
                                        ScreenProvider.Gender.NONE,
                                        LauncherActivity::class.java,
                                        { navigateTo(LoginActivity::class.java) },
                                        true
                                    )
                                }
                            }
                        }
                        // Follows the same check as login but targets MainActivity.
                        LaunchNavigationAction.NavigateToMainActivity -> {
                            AFStoreManager.isSubs {
                                if (it) {
                                    navigateTo(MainActivity::class.java)
                                } else {
                                    AFStoreManager.requestSubscriptionScreen(
                                        this@LauncherActivity,
                                        SubscriptionSpot.AFTER_TUTORIAL.title,
                                        ScreenProvider.Gender.NONE,
                                        LauncherActivity::class.java,
                                        { navigateTo(MainActivity::class.java) },
                                        true
                                    )
                                }
                            }
                        }
                        // Follows the same subscription gate as the two branches above, with
                        // LastStepActivity as both the direct target and the callback target.
                        LaunchNavigationAction.NavigateToLastStepActivity -> {
                            AFStoreManager.isSubs {
                                if (it) {
                                    navigateTo(LastStepActivity::class.java)
                                } else {
                                    AFStoreManager.requestSubscriptionScreen(
                                        this@LauncherActivity,
                                        SubscriptionSpot.AFTER_TUTORIAL.title,
                                        ScreenProvider.Gender.NONE,
                                        LauncherActivity::class.java,
                                        { navigateTo(LastStepActivity::class.java) },
                                        true
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
