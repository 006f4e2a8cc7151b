package com.obnorel.instatracker.ui.settings.subscriptions

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.obnorel.instatracker.AppNavigationDirections
import com.obnorel.instatracker.R
import com.obnorel.instatracker.ui.launcher.idleUntil
import com.obnorel.instatracker.ui.main.awaitFragment
import com.obnorel.instatracker.ui.main.launchMain
import com.obnorel.instatracker.ui.main.navController
import com.obnorel.instatracker.ui.main.view
import com.obnorel.instatracker.ui.settings.SettingsFragment
import com.obnorel.instatracker.ui.settings.SettingsFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionsFragmentTest {

    @Test
    fun unpaidUserSeesNoSubscriptionAndCanOnlyContactSupport() {
        val activity = launchMain()
        activity.navController.navigate(AppNavigationDirections.actionGlobalSettingsFragment())
        activity.awaitFragment<SettingsFragment>()
        activity.navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToManageSubscriptionsFragment())
        val screen = activity.awaitFragment<ManageSubscriptionsFragment>()
        idleUntil { screen.view<TextView>(R.id.tvSubscriptionStatus).text.isNotEmpty() }

        assertEquals("No active subscription", screen.view<TextView>(R.id.tvSubscriptionStatus).text.toString())
        assertEquals(View.GONE, screen.view<View>(R.id.tvDate).visibility)
        assertEquals(View.GONE, screen.view<View>(R.id.btnManageSubscription).visibility)
        assertEquals(View.GONE, screen.view<View>(R.id.btnCancelSubscription).visibility)

        screen.view<View>(R.id.btnContactSupport).performClick()
        var chooser: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        val mail = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Current subscription status: NONE"))

        screen.view<View>(R.id.btnBack).performClick()
        activity.awaitFragment<SettingsFragment>()
    }
}
