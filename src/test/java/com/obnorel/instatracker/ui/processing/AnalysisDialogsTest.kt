package com.obnorel.instatracker.ui.processing

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.obnorel.instatracker.AppNavigationDirections
import com.obnorel.instatracker.R
import com.obnorel.instatracker.ui.audience.AudienceFragment
import com.obnorel.instatracker.ui.launcher.idleUntil
import com.obnorel.instatracker.ui.main.awaitDialog
import com.obnorel.instatracker.ui.main.awaitFragment
import com.obnorel.instatracker.ui.main.closeMain
import com.obnorel.instatracker.ui.main.launchMain
import com.obnorel.instatracker.ui.main.navController
import com.obnorel.instatracker.ui.main.view
import com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedDialogFragment
import com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesBottomSheetDialogFragment
import com.obnorel.instatracker.ui.processing.toast.AnalysisOnTheWayDialogFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnalysisDialogsTest {

    @After
    fun tearDown() = closeMain()

    @Test
    fun fullAnalysisPopupShowsItsLinesAndGotItClosesIt() {
        val activity = launchMain()
        activity.awaitFragment<AudienceFragment>()
        activity.navController.navigate(AppNavigationDirections.actionGlobalProfileAnalysisCompletedDialogFragment(true))
        val popup = activity.awaitDialog<ProfileAnalysisCompletedDialogFragment>()
        idleUntil { popup.view<TextView>(R.id.tvTitle).text.isNotEmpty() }

        assertEquals("Complete profile analysis successful", popup.view<TextView>(R.id.tvTitle).text.toString())
        assertEquals(View.VISIBLE, popup.view<View>(R.id.tvDeletedLikes).visibility)
        assertEquals(View.GONE, popup.view<View>(R.id.tvYourAudienceAnalysis).visibility)

        popup.view<View>(R.id.btnGotIt).performClick()
        activity.awaitFragment<AudienceFragment>()
    }

    @Test
    fun onTheWayToastOpensTheProgressSheetWhenTappedAndCloses() {
        val activity = launchMain()
        activity.awaitFragment<AudienceFragment>()
        activity.navController.navigate(AppNavigationDirections.actionGlobalAnalysisOnTheWayDialogFragment())
        activity.awaitDialog<AnalysisOnTheWayDialogFragment>().requireView().performClick()

        val sheet = activity.awaitDialog<AnalysisProgressesBottomSheetDialogFragment>()
        sheet.view<View>(R.id.btnClose).performClick()
        activity.awaitFragment<AudienceFragment>()
    }

    @Test
    fun onTheWayToastClosesItselfAfterFiveSeconds() {
        val activity = launchMain()
        activity.awaitFragment<AudienceFragment>()
        activity.navController.navigate(AppNavigationDirections.actionGlobalAnalysisOnTheWayDialogFragment())
        activity.awaitDialog<AnalysisOnTheWayDialogFragment>()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        activity.awaitFragment<AudienceFragment>()
    }

    @Test
    fun leavingTheScreenBeforeTheToastClosesItselfIsSafe() {
        val activity = launchMain()
        activity.awaitFragment<AudienceFragment>()
        activity.navController.navigate(AppNavigationDirections.actionGlobalAnalysisOnTheWayDialogFragment())
        activity.awaitDialog<AnalysisOnTheWayDialogFragment>()

        closeMain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }
}
