package com.obriria.ads

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.obriria.afbilling.R
import com.obriria.ads.banner.AFBannerAdsActivity
import com.obriria.ads.banner.AFBannerManager
import com.obriria.billing.AFStoreManager
import com.obriria.data.AFDataManager
import com.obriria.db.entity.AFAdsManagerConfiguration
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A banner in a host activity, through the ad stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AFBannerManagerTest {

    class BannerActivity : AppCompatActivity(), AFBannerAdsActivity {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }
    }

    @Before
    fun setUp() {
        AFDataManager.getInstance().initialize(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults, false, "release")
    }

    @After
    fun tearDown() {
        AFStoreManager.actualIsSubs = null
    }

    private fun requestBanner(): ScrollView? {
        val activity = Robolectric.buildActivity(BannerActivity::class.java).setup().get()
        val manager = AFBannerManager(object : AFAdsStatusDelegate {
            override val activity: AppCompatActivity = activity
            override val configuration = AFAdsManagerConfiguration().apply { bannerId = "ca-app-pub-3940256099942544/6300978111" }
            override val request: AdRequest = AdRequest.Builder().build()
            override val isPremium: Boolean get() = AFStoreManager.actualIsSubs == true
        })
        manager.requestBanner(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ScrollView>().firstOrNull()
    }

    @Test
    fun theBannerShowsAtTheBottomOfTheActivity() {
        val container = requestBanner()!!
        assertEquals(View.VISIBLE, container.visibility)
        val ad = container.getChildAt(0) as AdView
        assertEquals("Ad", (ad.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun noBannerWhileSubscribed() {
        AFStoreManager.actualIsSubs = true
        val container = requestBanner()
        assertEquals(true, container == null || container.visibility == View.GONE)
    }
}
