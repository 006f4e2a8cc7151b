package com.obnorel.instatracker.ui.login

import com.obnorel.instatracker.R
import com.obnorel.instatracker.ui.launcher.appPreferences
import com.obnorel.instatracker.ui.launcher.awaitNextStartedActivity
import com.obnorel.instatracker.ui.launcher.idleUntil
import com.obnorel.instatracker.ui.main.MainActivity
import com.obnorel.instatracker.widget.ListenableWebView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedOut() = runBlocking {
        appPreferences().saveCsrfToken("")
        appPreferences().saveDsUserId("")
        appPreferences().completeLogin(false)
    }

    private fun openLogin(): Pair<LoginActivity, ListenableWebView> {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        return activity to activity.findViewById(R.id.webView)
    }

    @Test
    fun instagramCookiesAreSavedAndTheMainScreenOpens() {
        val (activity, webView) = openLogin()

        webView.listener!!.onCookiesReceived("mid=Zx1; csrftoken=tok42; ds_user_id=4242; sessionid=s;")
        val next = awaitNextStartedActivity(app)

        val preferences = appPreferences()
        runBlocking {
            assertEquals("tok42", preferences.csrfToken.first())
            assertEquals("4242", preferences.dsUserId.first())
            assertTrue(preferences.instagramCookie.first()!!.contains("sessionid=s"))
            assertEquals(webView.settings.userAgentString, preferences.userAgent.first())
            assertTrue(preferences.loginCompleted.first() == true)
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aUserIdThatEndsTheCookieIsSavedToo() {
        val (_, webView) = openLogin()

        // The cookie manager ends its string without a ';'
        webView.listener!!.onCookiesReceived("mid=Zx1; csrftoken=tok42; ds_user_id=4242")

        assertEquals(MainActivity::class.java.name, awaitNextStartedActivity(app)?.component?.className)
        assertEquals("4242", runBlocking { appPreferences().dsUserId.first() })
    }

    @Test
    fun cookiesWithoutAUserIdKeepTheLoginOpen() {
        val (activity, webView) = openLogin()

        webView.listener!!.onCookiesReceived("mid=Zx1; csrftoken=tok42;")

        assertNull(awaitNextStartedActivity(app, timeoutMs = 500))
        assertFalse(runBlocking { appPreferences().loginCompleted.first() } == true)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closeGoesBackToTheLastStep() {
        val (activity, _) = openLogin()

        activity.findViewById<android.view.View>(R.id.btnClose).performClick()

        assertTrue(idleUntil { activity.isFinishing })
    }
}
