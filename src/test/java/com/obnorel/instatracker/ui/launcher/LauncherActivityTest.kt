package com.obnorel.instatracker.ui.launcher

import android.app.Activity
import android.content.Intent
import com.obnorel.instatracker.MainApplication
import com.obnorel.instatracker.ui.lastStep.LastStepActivity
import com.obnorel.instatracker.ui.login.LoginActivity
import com.obnorel.instatracker.ui.main.MainActivity
import com.obnorel.instatracker.ui.onboarding.OnboardingActivity
import com.obriria.billing.AFStoreManager
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.screens.signIn.LoginSource
import com.obriria.screens.signIn.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Launch routing: the launcher intent, from each saved state, opens the screen its flags call for.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun resetState() {
        installManifestProviders()
        forgetOpenSubscriptionScreen()
        saveLaunchFlags(onboarding = false, lastStep = false, login = false)
        AFStoreManager.actualIsSubs = null
    }

    @After
    fun unpaidAgain() {
        AFStoreManager.actualIsSubs = null
    }

    private fun launchApp(): Pair<Activity, Intent> {
        val launcher = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val next = awaitNextStartedActivity(app)
        assertNotNull("the launcher opened no screen", next)
        return launcher to next!!
    }

    private fun Intent.target(): String =
        component?.className ?: app.packageManager.resolveActivity(this, 0)!!.activityInfo.name

    @Test
    fun notSignedInOpensTheSdkSignInScreenAndFinishes() {
        val (launcher, next) = launchApp()

        assertEquals(SignInActivity::class.java.name, next.target())
        assertEquals(LoginSource.MAIN.sourceName, next.getStringExtra("af_signin_source"))
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun skippedSignInOpensOnboarding() {
        AFSharedPreferencesManager.getInstance().putUserSkipperSignIn(true)

        val (launcher, next) = launchApp()

        assertEquals(OnboardingActivity::class.java.name, next.target())
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun onboardingDoneOpensTheLastStepForASubscriber() {
        saveLaunchFlags(onboarding = true, lastStep = false, login = false)
        AFStoreManager.actualIsSubs = true

        assertEquals(LastStepActivity::class.java.name, launchApp().second.target())
    }

    @Test
    fun lastStepDoneOpensTheLogin() {
        saveLaunchFlags(onboarding = true, lastStep = true, login = false)
        AFStoreManager.actualIsSubs = true

        assertEquals(LoginActivity::class.java.name, launchApp().second.target())
    }

    @Test
    fun allDoneOpensTheMainScreen() {
        saveLaunchFlags(onboarding = true, lastStep = true, login = true)
        AFStoreManager.actualIsSubs = true

        val (launcher, next) = launchApp()

        assertEquals(MainActivity::class.java.name, next.target())
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun aNonSubscriberGetsTheSubscriptionScreenBeforeTheDestination() {
        saveLaunchFlags(onboarding = true, lastStep = true, login = true)
        AFStoreManager.actualIsSubs = false

        val paywall = launchApp().second
        assertTrue("not a subscription screen: ${paywall.target()}", paywall.target().startsWith("com.obriria.screens."))

        closeSubscriptionScreen(paywall)
        assertEquals(MainActivity::class.java.name, awaitNextStartedActivity(app)?.target())
    }
}
