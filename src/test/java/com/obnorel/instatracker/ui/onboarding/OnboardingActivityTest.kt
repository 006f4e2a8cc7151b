package com.obnorel.instatracker.ui.onboarding

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obnorel.instatracker.R
import com.obnorel.instatracker.ui.lastStep.LastStepActivity
import com.obnorel.instatracker.ui.launcher.appPreferences
import com.obnorel.instatracker.ui.launcher.awaitNextStartedActivity
import com.obnorel.instatracker.ui.launcher.closeSubscriptionScreen
import com.obnorel.instatracker.ui.launcher.forgetOpenSubscriptionScreen
import com.obnorel.instatracker.ui.launcher.idleUntil
import com.obnorel.instatracker.ui.launcher.saveLaunchFlags
import com.obriria.billing.AFStoreManager
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun threePagesThenFlagsSavedAndTheLastStepBehindTheSubscriptionGate() {
        saveLaunchFlags(onboarding = false, lastStep = false, login = false)
        AFStoreManager.actualIsSubs = null
        forgetOpenSubscriptionScreen()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.vpOnboarding)
        val titles = mutableListOf<String>()

        repeat(3) { page ->
            assertTrue(idleUntil { pager.currentItem == page && pageView(pager, page) != null })
            val view = pageView(pager, page)!!
            titles += view.findViewById<TextView>(R.id.tvTitle).text.toString()
            view.findViewById<android.view.View>(R.id.btnAction).performClick()
        }

        assertEquals(
            listOf(R.string.welcome_to_instatracker, R.string.see_your_stalkers, R.string.knew_your_audience)
                .map { activity.getString(it) },
            titles
        )
        // The last page saves both flags, then the SDK sign-in check fails (nobody is signed in),
        // so the subscription screen comes first.
        val next = awaitNextStartedActivity(app)
        assertNotNull(next)
        assertTrue(runBlocking { appPreferences().onboardingCompleted.first() } == true)
        assertTrue(AFSharedPreferencesManager.getInstance().isTutorialCompleted())
        val paywall = next!!.component!!.className
        assertTrue("not a subscription screen: $paywall", paywall.startsWith("com.obriria.screens."))

        closeSubscriptionScreen(next)
        assertEquals(LastStepActivity::class.java.name, awaitNextStartedActivity(app)?.component?.className)
    }

    private fun pageView(pager: ViewPager2, position: Int) =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView
}
