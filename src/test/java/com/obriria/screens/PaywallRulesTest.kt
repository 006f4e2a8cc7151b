package com.obriria.screens

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.billing.configuration.AFStoreSpotLogicType
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.screens.before.after.SubscriptionActivity
import com.obriria.screens.before.after.three.buttons.BeforeAfterThreeButtonsActivity
import com.obriria.screens.common.CommonActivity
import com.obriria.screens.subscription.PaywallTestSupport.SPOT
import com.obriria.screens.subscription.PaywallTestSupport.configure
import com.obriria.screens.subscription.PaywallTestSupport.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The rules every paywall rests on: which screen a spot opens, what closing reports for each
 * logic type, the custom free trial that closing starts, and the relaunch of a screen that lost
 * its data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallRulesTest {

    private var completed: Boolean? = null

    private val common = """{"Title": {"Text": "Unlock everything"}, "Disclaimer key": "disclaimer"}"""

    private fun logicType(type: AFStoreSpotLogicType) {
        AFDataManager.getInstance().configuration.spots[SPOT]!!.logicType = type
    }

    @Test
    fun anUnknownScreenTypeOpensTheBeforeAfterScreen() {
        configure("No such screen", """{"Continue button": {"Text": "Get results"}, "Disclaimer key": "disclaimer", "Results HTML key": "results"}""")
        val activity = open(SubscriptionActivity::class.java) { completed = it }.get()

        assertEquals("Get results", activity.findViewById<TextView>(R.id.continueButton).text.toString())
    }

    @Test
    fun closingAPaywallReportsNotCompletedAndBackIsIgnored() {
        configure("Common", common)
        logicType(AFStoreSpotLogicType.PAYWALL)
        val activity = open(CommonActivity::class.java) { completed = it }.get()

        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.activityCommonButtonClose).performClick()
        assertEquals(false, completed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBlockingSpotHidesTheCloseButton() {
        configure("Common", common)
        logicType(AFStoreSpotLogicType.BLOCKING)
        val activity = open(CommonActivity::class.java) { completed = it }.get()

        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.activityCommonButtonClose).visibility)
        assertNull(completed)
    }

    @Test
    fun closingACustomFreeTrialSpotStartsTheTrial() {
        configure("Common", common)
        logicType(AFStoreSpotLogicType.CUSTOM_FREE_TRIAL)
        val activity = open(CommonActivity::class.java) { completed = it }.get()
        val preferences = AFSharedPreferencesManager.getInstance()
        assertEquals(0L, preferences.finishCustomTrial)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activityCommonButtonClose).visibility)

        activity.findViewById<View>(R.id.activityCommonButtonClose).performClick()

        assertEquals(true, completed)
        assertEquals(3L, preferences.customTrialDays)
        assertTrue(preferences.startCustomTrial > 0L)
        assertEquals(3, TimeUnit.MILLISECONDS.toDays(preferences.finishCustomTrial - preferences.startCustomTrial))
    }

    @Test
    fun aScreenWithoutDataRelaunchesTheApp() {
        configure("Common", common)
        ScreenProvider.onCompletedScreen(false)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BeforeAfterThreeButtonsActivity::class.java, Intent()).setup().get()

        assertTrue(activity.supportFragmentManager.fragments.any { it is WhiteFragment })
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val relaunch = shadowOf(activity).nextStartedActivity
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, relaunch.component)
        assertEquals(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION,
            relaunch.flags
        )
    }
}
