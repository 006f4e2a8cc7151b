/*
 * Shows an AdMob banner across the bottom of the screen, or hides it for subscribers. On
 * construction, the init block builds a ScrollView holding an AdView and starts loading the ad.
 * requestBanner is the shared entry point: it is called by layout callbacks, ad load results and
 * subscription changes, and it finds the activity's root view, then attaches and shows the
 * container or hides it. The fields decorView, rootView, adContainer and adView carry state
 * between these calls. While the app is in the foreground, a process lifecycle observer keeps a
 * subscription listener registered.
 */
package com.obriria.ads.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.obriria.ads.AFAdsActionTimeSaver
import com.obriria.ads.AFAdsStatusDelegate
import com.obriria.analytics.AFEvents
import com.obriria.billing.AFStoreManager
import com.obriria.log.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AFBannerManager(private val ads: AFAdsStatusDelegate) {

    private val screen: Screen = Screen(ads.activity)
    private val time = AFAdsActionTimeSaver()
    private var decorView: ViewGroup? = null
    private var rootView: ViewGroup? = null
    private var adContainer: ScrollView? = null

    //	//	//	Banner Ads
    private var bannerActivity: AppCompatActivity? = null

    //	For Banner Size
    fun adSize(): AdSize = AdSize(screen.getWidth().toInt(), 50)

    private var mBannerBackgroundColor: Int? = null
    private var mBannerBackgroundDrawable: Drawable? = null

    /**
     * The value is a color resource id, not an ARGB value, because requestBanner resolves it
     * through ContextCompat.getColor. When both a color and a drawable are set, the color is used.
     */
    fun initBannerBackground(bannerBackgroundColor: Int) {
        this.mBannerBackgroundColor = bannerBackgroundColor
    }

    fun initBannerBackground(bannerBackgroundDrawable: Drawable) {
        this.mBannerBackgroundDrawable = bannerBackgroundDrawable

    }

    private fun requestBannerColor(manager: AFBannerManager, colorRes: Int): Int {
        return ContextCompat.getColor(manager.ads.activity, colorRes)
    }

    /**
     * The activity is stored even when it is rejected, so later callbacks retry with it. If
     * adContainer is null because initBanner skipped an empty id, this method does nothing after
     * setting decorView.
     */
    fun requestBanner(activity: AppCompatActivity?) {
        bannerActivity = activity

        if (activity !is AFBannerAdsActivity) {
            Logger.logAd("Ad is not visible. Activity is not instance of AFBannerAdsActivity")
            return
        }

        decorView = activity.findViewById(android.R.id.content)

        adContainer?.let {

            if (mBannerBackgroundColor != null) {
                it.setBackgroundColor(requestBannerColor(this, mBannerBackgroundColor!!))
            } else if (mBannerBackgroundDrawable != null) {
                it.background = mBannerBackgroundDrawable
            } else {
                it.setBackgroundColor(requestBannerColor(this, android.R.color.black))
            }

            //Get root view
            decorView?.let { v ->
                val childCount = v.childCount
                // With no children, rootView keeps whatever value an earlier call found.
                if (childCount <= 0)
                    return@let

                var i = 0
                // Takes the first ViewGroup child of the content view as the layout the banner is
                // constrained against.
                while (i < childCount) {
                    val view = v.getChildAt(i)
                    if (view is ViewGroup) {
                        rootView = view
                        break
                    }
                    i++
                }
            }

            val root = rootView
            if (root != null && adView != null) {
                // A null subscription state counts as not subscribed, so the banner is shown.
                val isSubs = AFStoreManager.actualIsSubs
                if (isSubs != null && isSubs) {
                    it.visibility = View.GONE
                    BannerUtils.Constraints.remove(root, it)
                } else {
                    loadAd(this.decorView!!, this.rootView!!)
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Searches for the root the same way requestBanner does. The call expects initBanner to have
     * created adContainer and a ViewGroup root to have been found.
     */
    fun removeBanner(activity: AppCompatActivity) {
        if (activity is AFBannerAdsActivity) {
            decorView = activity.findViewById(android.R.id.content)

            val childCount: Int = decorView?.childCount ?: 0
            if (childCount > 0) {
                var index = 0
                do {
                    val child: View? = decorView?.getChildAt(index)
                    if (child is ViewGroup) {
                        rootView = child
                        break
                    }
                    index++
                } while (index < childCount)
            }
            BannerUtils.Constraints.remove(rootView!!, adContainer!!)
        }
    }

    private var adView: AdView? = null

    private fun initBanner(applicationContext: Context, bannerId: String?) {
        // With a null or empty id, no container or AdView is created, so every later requestBanner
        // call does nothing.
        if (bannerId.isNullOrEmpty())
            return

        // Detaches views and the listener from any earlier container before new ones replace it.
        clear()

        adContainer = ScrollView(applicationContext)
        adView = AdView(applicationContext)

        val heightInPixels = adSize().getHeightInPixels(applicationContext)
        adContainer?.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, heightInPixels)

        // The first layout pass re-runs requestBanner so the container is placed once views have
        // sizes.
        adContainer?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                requestBanner(bannerActivity)
                adView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        // Generated ids let BannerUtils.Constraints refer to the AdView inside the root layout.
        adContainer?.id = View.generateViewId()
        adView?.id = View.generateViewId()
        adView?.adSize = adSize()
        adView?.adUnitId = bannerId
        // The listener is attached after loadAd, in the same call on the same thread.
        adView?.loadAd(ads.request)

        AFEvents.Ads.logRequestEvent(AFEvents.Ads.AdsType.BANNER, time)

        adView?.adListener = callback
    }

    private fun addAdView(
            decorView: ViewGroup,
            manager: AFBannerManager,
            rootView: ViewGroup
    ) {
        decorView.addView(manager.adContainer)
        // Constraints are applied only for a root with FrameLayout params, and only once, after
        // the container's first layout.
        if (rootView.layoutParams is FrameLayout.LayoutParams) {
            manager.adContainer?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    manager.adContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    BannerUtils.Constraints.set(manager.ads, manager.adSize(), rootView, decorView, manager.bannerActivity)
                    Logger.logAd("adContainer height: ${manager.adContainer!!.height} px")
                }
            })
        }
        // Setting the layout params again asks the view to lay itself out anew with the updated
        // values.
        val lp = manager.adContainer?.layoutParams
        lp?.let { param ->
            BannerUtils.Constraints.update(rootView, manager.adView!!.id, param)
            manager.adContainer?.layoutParams = lp
        }
    }

    /**
     * Only attaches the container and does not request an ad. It adds the container when it has no
     * parent and moves it when it has a different parent. If it already sits in decorView, nothing
     * happens.
     */
    private fun loadAd(decorView: ViewGroup, rootView: ViewGroup) {
        if (adContainer?.parent == null) {
            addAdView(decorView, this, rootView)
        } else if (adContainer?.parent != decorView) {
            (adContainer?.parent as? ViewGroup)?.removeView(adContainer)
            addAdView(decorView, this, rootView)
        }
    }

    fun clear() {
        adContainer?.removeAllViews()
        adView?.adListener = null
    }

    /**
     * A successful load re-runs requestBanner so the banner is shown or hidden for the current
     * subscription state.
     */
    private val callback = object : AdListener() {
        override fun onAdLoaded() {
            requestBanner(bannerActivity)
            BannerUtils.logImpressionEvent(
                    adContainer!!,
                    time,
                    adView?.mediationAdapterClassName ?: "Undefined"
            )
        }
        override fun onAdFailedToLoad(errorCode: Int) {
            // Only a no-fill error re-runs requestBanner; every failure is logged.
            if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {
                requestBanner(bannerActivity)
            }
            AFEvents.Ads.logFailedEvent(AFEvents.Ads.AdsType.BANNER, adView!!.mediationAdapterClassName, errorCode, time)
        }
        // Leaving the app is logged as a banner click.
        override fun onAdLeftApplication() {
            AFEvents.Ads.logClickEvent(AFEvents.Ads.AdsType.BANNER, adView!!.mediationAdapterClassName, time)
        }
    }

    /**
     * ProcessLifecycleOwner reports app-wide start and stop, so subscription changes are only
     * watched while the app is in the foreground.
     */
    private val observer: LifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            AFStoreManager.addIsSubsListener(isSubsObserver)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            AFStoreManager.removeIsSubsListener(isSubsObserver)
        }
    }

    /**
     * Re-runs requestBanner only when the reported state differs from ads.isPremium and both an
     * activity and a container exist.
     */
    private val isSubsObserver: (Boolean) -> Unit = { subs: Boolean ->
        if (ads.isPremium != subs && bannerActivity != null && adContainer != null)
            requestBanner(bannerActivity)
    }

    // Runs after all listeners above are created
    init {
        // If this block came before the field declarations, their initializers would run
        // afterwards. The adView = null initializer would then wipe out the AdView created here.
        initBanner(
                ads.activity,
                ads.configuration.getDeviceBannerId(ads.activity)
        )
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }
}
