package com.obnorel.instatracker.ui.settings

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.obnorel.instatracker.AppNavigationDirections
import com.obnorel.instatracker.R
import com.obnorel.instatracker.ui.launcher.idleUntil
import com.obnorel.instatracker.ui.main.MainActivity
import com.obnorel.instatracker.ui.main.awaitDialog
import com.obnorel.instatracker.ui.main.awaitFragment
import com.obnorel.instatracker.ui.main.launchMain
import com.obnorel.instatracker.ui.main.navController
import com.obnorel.instatracker.ui.main.view
import com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesBottomSheetDialogFragment
import com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.obriria.AFSignInManager
import com.obriria.network.manager.NoInternetDialog
import com.obriria.screens.MenuHtmlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private fun MainActivity.openSettings(): SettingsFragment {
        navController.navigate(AppNavigationDirections.actionGlobalSettingsFragment())
        return awaitFragment()
    }

    private fun MainActivity.nextStarted(): Intent? {
        var next: Intent? = null
        idleUntil { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    fun eachSettingsRowDoesItsAction() {
        val activity = launchMain()
        var settings = activity.openSettings()
        // Not signed in: sign in is offered, log out is not.
        assertEquals(View.VISIBLE, settings.view<View>(R.id.btnSignIn).visibility)
        assertEquals(View.GONE, settings.view<View>(R.id.btnLogOut).visibility)

        settings.view<View>(R.id.btnSupport).performClick()
        val chooser = activity.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("support@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        settings.view<View>(R.id.btnInfo).performClick()
        assertEquals(MenuHtmlActivity::class.java.name, activity.nextStarted()!!.component!!.className)

        settings.view<View>(R.id.btnTermsOfService).performClick()
        assertEquals(Intent.ACTION_VIEW, activity.nextStarted()!!.action)
        settings.view<View>(R.id.btnPrivacyPolicy).performClick()
        assertEquals(Intent.ACTION_VIEW, activity.nextStarted()!!.action)

        settings.view<View>(R.id.btnAnalysisProgress).performClick()
        activity.awaitDialog<AnalysisProgressesBottomSheetDialogFragment>().view<View>(R.id.btnClose).performClick()

        settings = activity.awaitFragment()
        // Online, signing in starts Google's sign-in; its result signs the user in.
        setOnline(true)
        settings.view<View>(R.id.btnSignIn).performClick()
        var signIn: ShadowActivity.IntentForResult? = null
        idleUntil { shadowOf(activity).nextStartedActivityForResult?.also { signIn = it } != null }
        assertEquals(AFSignInManager.REQUEST_CODE_GOOGLE_SIGN_IN, signIn!!.requestCode)
        shadowOf(activity).receiveResult(signIn!!.intent, Activity.RESULT_OK, Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "token"))
        idleUntil { settings.view<View>(R.id.btnLogOut).visibility == View.VISIBLE }
        assertEquals(View.GONE, settings.view<View>(R.id.btnSignIn).visibility)

        settings.view<View>(R.id.btnLogOut).performClick()
        idleUntil { settings.view<View>(R.id.btnSignIn).visibility == View.VISIBLE }
        assertEquals(View.GONE, settings.view<View>(R.id.btnLogOut).visibility)

        // Offline, signing in shows the no-internet dialog instead.
        setOnline(false)
        settings.view<View>(R.id.btnSignIn).performClick()
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is NoInternetDialog } })

        settings.view<View>(R.id.btnManageSubscriptions).performClick()
        activity.awaitFragment<ManageSubscriptionsFragment>()
    }

    private fun setOnline(online: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities.takeIf { online })
    }
}
