package com.obriria.ads

import android.app.Activity
import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.obriria.ads.banner.AFBannerAdsActivity
import com.obriria.ads.banner.AFBannerManager
import com.obriria.billing.AFStoreManager
import com.obriria.data.AFDataManager
import com.obriria.db.entity.AFAdsManagerConfiguration

/**
 * Shows a banner in every AFBannerAdsActivity while it is resumed, with the ad ids of the
 * configuration.
 */
class AFAdsManager private constructor() {

    private var configuration: AFAdsManagerConfiguration? = null
    private var bannerBackgroundColor: Int? = null
    private var bannerBackgroundDrawable: Drawable? = null
    private val bannerManagers = HashMap<Activity, AFBannerManager>()
    private var application: Application? = null

    fun setDefaultAdsConfiguration(configuration: AFAdsManagerConfiguration) {
        this.configuration = configuration
        val application = AFDataManager.getInstance().getApplicationContext() as Application
        if (this.application !== application) {
            this.application = application
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    fun setBannerBackground(colorRes: Int) {
        bannerBackgroundColor = colorRes
        bannerBackgroundDrawable = null
    }

    fun setBannerBackground(drawable: Drawable) {
        bannerBackgroundDrawable = drawable
        bannerBackgroundColor = null
    }

    private fun bannerManager(activity: AppCompatActivity): AFBannerManager? {
        val configuration = configuration ?: return null
        return bannerManagers.getOrPut(activity) {
            AFBannerManager(object : AFAdsStatusDelegate {
                override val activity = activity
                override val configuration = configuration
                override val request: AdRequest = AdRequest.Builder().build()
                override val isPremium: Boolean
                    get() = AFStoreManager.actualIsSubs == true
            }).apply {
                bannerBackgroundColor?.let { initBannerBackground(it) }
                bannerBackgroundDrawable?.let { initBannerBackground(it) }
            }
        }
    }

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            if (activity is AFBannerAdsActivity && activity is AppCompatActivity) bannerManager(activity)?.requestBanner(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            bannerManagers.remove(activity)?.clear()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    companion object {
        private val instance = AFAdsManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
