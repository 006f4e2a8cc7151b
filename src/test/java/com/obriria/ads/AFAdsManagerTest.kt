package com.obriria.ads

import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdView
import com.obriria.AFInitializer
import com.obriria.afbilling.R
import com.obriria.ads.banner.AFBannerAdsActivity
import com.obriria.data.VoisConfiguration
import com.obriria.db.entity.AFAdsManagerConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AFAdsManagerTest {

    class BannerActivity : AppCompatActivity(), AFBannerAdsActivity {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }
    }

    class PlainActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }
    }

    private fun bannerOf(activity: AppCompatActivity): AdView? {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }
            .filterIsInstance<ScrollView>().firstOrNull()?.getChildAt(0) as? AdView
    }

    @Test
    fun theHostsAdsConfigurationPutsABannerInEveryBannerActivity() {
        AFInitializer.Builder(RuntimeEnvironment.getApplication())
            .initDataManager(R.xml.remote_config_defaults)
            .initStoreManager(VoisConfiguration())
            .initAdsManager(AFAdsManagerConfiguration().apply { bannerId = "ca-app-pub-3940256099942544/6300978111" })
            .build("instaTrack")

        val withBanner = Robolectric.buildActivity(BannerActivity::class.java).setup().get()
        val without = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals("ca-app-pub-3940256099942544/6300978111", bannerOf(withBanner)!!.adUnitId)
        assertTrue(bannerOf(without) == null)
    }
}
