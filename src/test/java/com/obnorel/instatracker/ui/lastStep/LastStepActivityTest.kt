package com.obnorel.instatracker.ui.lastStep

import com.obnorel.instatracker.R
import com.obnorel.instatracker.ui.launcher.appPreferences
import com.obnorel.instatracker.ui.launcher.awaitNextStartedActivity
import com.obnorel.instatracker.ui.launcher.saveLaunchFlags
import com.obnorel.instatracker.ui.login.LoginActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LastStepActivityTest {

    @Test
    fun loginWithInstagramSavesTheStepAndOpensTheLoginAboveTheLastStep() {
        saveLaunchFlags(onboarding = true, lastStep = false, login = false)
        val activity = Robolectric.buildActivity(LastStepActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.btnLoginWithInstagram).performClick()
        val next = awaitNextStartedActivity(RuntimeEnvironment.getApplication())

        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertTrue(runBlocking { appPreferences().lastStepCompleted.first() } == true)
        assertFalse(activity.isFinishing)
    }
}
