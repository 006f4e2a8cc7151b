package com.obriria.screens.signIn

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.obriria.afbilling.R
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.navigation.AFNavigation
import com.obriria.network.manager.AFNetworkManager
import com.obriria.screens.common.CommonActivity
import com.obriria.screens.profile.ProfileActivity
import com.obriria.screens.subscription.PaywallTestSupport.configure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The sign-in screen of this app (publisher OBNOREL, app INSTA_TRACK) and where skip, Google and
 * Facebook lead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences get() = AFSharedPreferencesManager.getInstance()

    @Before
    fun setUp() {
        configure("Common", """{"Title": {"Text": "Unlock everything"}, "Disclaimer key": "disclaimer"}""")
        AFNavigation.initialize(app)
        AFNetworkManager.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun open(source: LoginSource? = null): SignInActivity {
        val intent = Intent(app, SignInActivity::class.java)
        source?.let { intent.putExtra("af_signin_source", it.sourceName) }
        return Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
    }

    private fun Intent.isRoute(key: String, provider: String) {
        assertEquals("${app.packageName}.$key", action)
        assertEquals(provider, getStringExtra("SIGN_IN_PROVIDER"))
    }

    @Test
    fun skipBeforeTheTutorialLeadsToOnboarding() {
        val activity = open()

        assertEquals(app.getString(R.string.insta_track_sign_in_text), activity.findViewById<TextView>(R.id.tvSignInText).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.facebook_sign_in_button).visibility)
        activity.findViewById<View>(R.id.activitySignInSkip).performClick()

        assertTrue(preferences.getUserSkipperSignIn())
        shadowOf(activity).nextStartedActivity.isRoute("ONBOARDING", "")
    }

    @Test
    fun skipAfterTheTutorialShowsTheSessionStartPaywallThenMain() {
        preferences.putTutorialCompleted(true)
        val activity = open(LoginSource.MAIN)
        assertEquals("Skip", activity.findViewById<TextView>(R.id.activitySignInSkip).text.toString())

        activity.findViewById<View>(R.id.activitySignInSkip).performClick()
        val paywallIntent = shadowOf(activity).nextStartedActivity
        assertEquals(CommonActivity::class.java.name, paywallIntent.component?.className)
        val paywall = Robolectric.buildActivity(CommonActivity::class.java, paywallIntent).setup().get()
        paywall.findViewById<View>(R.id.activityCommonButtonClose).performClick()

        shadowOf(activity).nextStartedActivity.isRoute("MAIN", "")
    }

    @Test
    fun skipFromTheProfileReturnsToTheProfile() {
        preferences.putTutorialCompleted(true)
        val activity = open(LoginSource.PROFILE)
        assertEquals("Close", activity.findViewById<TextView>(R.id.activitySignInSkip).text.toString())

        activity.findViewById<View>(R.id.activitySignInSkip).performClick()

        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun googleSignInLeadsToOnboardingAndFacebookStaysWithoutAnAccount() {
        val activity = open()

        activity.findViewById<View>(R.id.facebook_sign_in_button).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<View>(R.id.sign_in_button).performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(
            signIn.intent, Activity.RESULT_OK,
            Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "token").putExtra(GoogleSignIn.EXTRA_EMAIL, "ann@example.com")
        )

        shadowOf(activity).nextStartedActivity.isRoute("ONBOARDING", "google")
    }
}
