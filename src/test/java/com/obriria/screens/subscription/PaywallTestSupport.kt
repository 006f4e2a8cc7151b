package com.obriria.screens.subscription

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obriria.afbilling.R
import com.obriria.billing.AFStoreManager
import com.obriria.billing.product.InAppProduct
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/**
 * Opens a paywall the way the app does: the spot "Session start" of the store configuration names
 * the screen type and the Remote Config key of the screen's JSON. The store knows two products
 * with their prices and nothing is paid.
 */
object PaywallTestSupport {

    const val SPOT = "Session start"
    private const val SCREEN_KEY = "test_screen_configuration"

    fun configure(screenType: String, screenJson: String, logicType: String? = null) {
        val app = RuntimeEnvironment.getApplication()
        // A screen left open by an earlier test would keep its data for the next request.
        ScreenProvider.onCompletedScreen(false)
        AFDataManager.getInstance().initialize(app, R.xml.remote_config_defaults, false, "")
        val logic = logicType?.let { ", \"Logic type\": \"$it\"" } ?: ""
        val store = """{"Products": {"week": {"Product ID": "com.test.week", "Price": "${'$'}7.00"},
            "year": {"Product ID": "com.test.year", "Price": "${'$'}36.50"}},
            "Spots": {"$SPOT": {"Is enabled": true, "Subscription state configurations": {"None":
            {"Screen type": "$screenType", "Screen configuration key": "$SCREEN_KEY"$logic}}}}}"""
        FirebaseRemoteConfig.getInstance().setDefaults(
            mapOf(
                AFDataManager.DEF_LINKS_KEY to """{"Defaults": {"Monetization configuration key": "test_store"}}""",
                "test_store" to store,
                SCREEN_KEY to screenJson
            )
        )
        AFDataManager.getInstance().updateConfiguration()
        AFStoreManager.initialize(app, "test", "test", null, null)
        AFStoreManager.inAppProducts = listOf(
            InAppProduct("com.test.week", "${'$'}7.00", "USD", 7_000_000L),
            InAppProduct("com.test.year", "${'$'}36.50", "USD", 36_500_000L)
        )
    }

    /**
     * Requests the spot from a host screen and builds the paywall from the intent it started.
     */
    fun <T : Activity> open(type: Class<T>, completed: (Boolean) -> Unit): ActivityController<T> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AFStoreManager.requestSubscriptionScreen(host, SPOT, ScreenProvider.Gender.MALE, Activity::class.java, completed)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        val controller = Robolectric.buildActivity(type, intent).setup()
        // Lets layout run and the one-second guard of the safe click listeners pass.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        return controller
    }
}
