package com.obnorel.instatracker.ui.main

import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obnorel.instatracker.R
import com.obnorel.instatracker.ui.analytics.AnalyticsFragment
import com.obnorel.instatracker.ui.audience.AudienceFragment
import com.obnorel.instatracker.ui.engagement.EngagementFragment
import com.obnorel.instatracker.ui.launcher.appPreferences
import com.obnorel.instatracker.ui.launcher.idleUntil
import com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedDialogFragment
import com.obnorel.instatracker.ui.processing.toast.AnalysisOnTheWayDialogFragment
import com.obnorel.instatracker.widget.SocialCounterView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() {
        closeMain()
        instagramReplacement.latencyMillis = 0
    }

    /** The account the Instagram replacement serves (stubs/instagram/instagram-dataset.json). */
    private val replacementAccountId = "1000"

    @Test
    fun syncFillsTheAudienceFromTheInstagramReplacement() {
        storeLogin(replacementAccountId)
        val activity = launchMain()
        val audience = activity.awaitFragment<AudienceFragment>()

        idleUntil(20_000) { audience.view<TextView>(R.id.tvUsername).text.toString() == "@owner" }
        assertEquals("@owner", audience.view<TextView>(R.id.tvUsername).text.toString())
        assertEquals("Account\nOwner", audience.view<TextView>(R.id.tvFullName).text.toString())
        assertTrue(idleUntil(20_000) {
            audience.view<SocialCounterView>(R.id.counterFollowers).findViewById<TextView>(R.id.tvCounterValue).text.toString() == "5"
        })
    }

    @Test
    fun bottomNavigationSwitchesTabs() {
        val activity = launchMain()
        activity.awaitFragment<AudienceFragment>()
        val navView = activity.findViewById<BottomNavigationView>(R.id.navView)

        navView.selectedItemId = R.id.analytics_screen
        activity.awaitFragment<AnalyticsFragment>()
        navView.selectedItemId = R.id.engagement_screen
        activity.awaitFragment<EngagementFragment>()
        navView.selectedItemId = R.id.audience_screen
        activity.awaitFragment<AudienceFragment>()
    }

    @Test
    fun analysisPopupIsShownOnceThenTheNextSyncShowsTheOnTheWayToast() {
        storeLogin(replacementAccountId)
        // Each sync then outlasts the activity's start, so the screen follows it to its end.
        instagramReplacement.latencyMillis = 200
        val first = launchMain()
        assertTrue(idleUntil(30_000) { first.shownFragment() is ProfileAnalysisCompletedDialogFragment })
        assertTrue(runBlocking {
            appPreferences().popupAnalysisCompletedShown.first() || appPreferences().popupFullAnalysisCompletedShown.first()
        })

        val second = launchMain()
        assertTrue(idleUntil(30_000) { second.shownFragment() is AnalysisOnTheWayDialogFragment })
    }
}
