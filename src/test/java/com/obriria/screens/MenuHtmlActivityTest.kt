package com.obriria.screens

import android.app.Application
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obriria.afbilling.R
import com.obriria.data.AFDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The HTML page shows the Remote Config page its key names; the subscription page falls back to
 * the bundled help page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuHtmlActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AFDataManager.getInstance().initialize(app, R.xml.remote_config_defaults, false, "")
        FirebaseRemoteConfig.getInstance().setDefaults(mapOf("info_page" to "<p>About the app</p>"))
    }

    private fun open(type: MenuHtmlActivity.Type, key: String) =
        Robolectric.buildActivity(MenuHtmlActivity::class.java, MenuHtmlActivity.newIntent(app, type, key)).setup().get()

    @Test
    fun showsTheRemotePageUnderItsTitleAndGoesBack() {
        val activity = open(MenuHtmlActivity.Type.INFORMATION, "info_page")

        assertEquals("Information", activity.findViewById<TextView>(R.id.toolbar_black_title).text.toString())
        val page = shadowOf(activity.findViewById<WebView>(R.id.html_wv)).lastLoadDataWithBaseURL
        assertEquals("<p>About the app</p>", page.data)

        activity.findViewById<View>(R.id.toolbar_black_img).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutSubscriptionWithoutARemotePageShowsTheHelpPage() {
        val activity = open(MenuHtmlActivity.Type.ABOUT_SUBSCRIPTION, "android_about_subscription")

        assertEquals("file:///android_asset/Help.html", shadowOf(activity.findViewById<WebView>(R.id.html_wv)).lastLoadedUrl)
    }
}
