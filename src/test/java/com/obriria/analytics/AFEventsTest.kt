package com.obriria.analytics

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.obriria.data.startSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AFEventsTest {

    @Test
    fun anEventReachesTheAnalyticsServiceWithItsParams() {
        val application = startSdk()

        AFEvents.logEventUniversal(
            application, "Journal screen closed",
            AFEvents.Param("time", "10-30s"), AFEvents.Param("articles", 2), AFEvents.Param("till end", true)
        )

        val event = FirebaseAnalytics.getInstance(application).loggedEvents.last()
        assertEquals("Journal screen closed", event.name)
        assertEquals("10-30s", event.params.getString("time"))
        assertEquals(2, event.params.getInt("articles"))
        assertEquals(true, event.params.getBoolean("till end"))
    }

    @Test
    fun adEventsNameTheNetworkThatServedTheAd() {
        val application = startSdk()

        AFEvents.Ads.logClickEvent(
            AFEvents.Ads.AdsType.BANNER,
            com.google.ads.mediation.facebook.FacebookAdapter::class.java.canonicalName,
            com.obriria.ads.AFAdsActionTimeSaver()
        )

        val event = FirebaseAnalytics.getInstance(application).loggedEvents.last()
        assertEquals("Ads click", event.name)
        assertEquals("BANNER", event.params.getString("type"))
        assertEquals("Facebook", event.params.getString("network"))
    }
}
