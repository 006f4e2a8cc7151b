/*
 * Attaches a banner ad to the bottom of a host layout and logs its impressions. Constraints.set
 * pads the root's bottom by the banner height. Constraints.update pins the banner's layout params
 * to the bottom for each supported parent type. Constraints.remove detaches the banner and, for a
 * root with FrameLayout params, clears that padding. logImpressionEvent throttles its calls
 * through the shared timestamp lastStart, and both it and sleep run their work on the main thread
 * after a delay.
 */
package com.obriria.ads.banner

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.obriria.ads.AFAdsActionTimeSaver
import com.obriria.ads.AFAdsStatusDelegate
import com.obriria.analytics.AFEvents
import com.obriria.log.Logger
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object BannerUtils {

    /**
     * Time in milliseconds of the last impression call that passed the throttle; starting at 0
     * lets the first call through.
     */
    private var lastStart: Long = 0L

    /**
     * Throttle window and wait before the impression check, in milliseconds; sleep's parameter of
     * the same name shadows it.
     */
    private const val delay = 5000L

    /**
     * Runs callback on the main thread once delay milliseconds have passed; GlobalScope ties the
     * coroutine to no lifecycle.
     */
    fun sleep(delay: Long, callback: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            delay(delay)
            callback()
        }
    }

    object Constraints {
        fun set(ads: AFAdsStatusDelegate, adSize: AdSize, root: View, decorView: View?, bannerActivity: AppCompatActivity?) {
            // Nothing is reserved unless both the decor view and the activity are present.
            if (decorView == null || bannerActivity == null) {
                return
            } else {
                // Reserve space at the bottom of the root for the banner
                val bannerBarHeight = adSize.getHeightInPixels(ads.activity)
                // The height is computed with ads.activity, so an ad size 50 dp tall at density 3
                // gives 150 px of bottom padding; start, top and end padding are kept.
                root.setPaddingRelative(
                    root.paddingStart,
                    root.paddingTop,
                    root.paddingEnd,
                    bannerBarHeight
                )
            }
        }

        /**
         * Makes the banner full width at its natural height, then anchors it to the bottom in the
         * way each parent type allows; params of other types only get the size change.
         */
        fun update(rootView: View, adViewId: Int, lp: ViewGroup.LayoutParams) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

            if (lp is LinearLayout.LayoutParams) {
                lp.gravity = Gravity.BOTTOM
            } else if (lp is FrameLayout.LayoutParams) {
                lp.gravity = Gravity.BOTTOM
            } else if (lp is RelativeLayout.LayoutParams) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            } else if (lp is GridLayout.LayoutParams) {
                lp.setGravity(Gravity.BOTTOM)
            } else if (lp is ConstraintLayout.LayoutParams) {
                val set = ConstraintSet()
                // rootView must itself be the ConstraintLayout here, or the cast throws; a cloned
                // constraint set ties the banner to its bottom, left and right edges.
                val constraintRoot = (rootView as ConstraintLayout)

                set.clone(constraintRoot)
                set.connect(adViewId, ConstraintSet.BOTTOM, rootView.id, ConstraintSet.BOTTOM, 0)
                set.connect(adViewId, ConstraintSet.LEFT, rootView.id, ConstraintSet.LEFT, 0)
                set.connect(adViewId, ConstraintSet.RIGHT, rootView.id, ConstraintSet.RIGHT, 0)
                set.applyTo(constraintRoot)
            } else if (lp is CoordinatorLayout.LayoutParams) {
                lp.gravity = Gravity.BOTTOM
            }
        }

        fun remove(root: ViewGroup, adContainer: View) {
            // A container with no parent is skipped; detaching lets it be added to a parent again.
            adContainer.parent?.also { (it as ViewGroup).removeView(adContainer) }
            // Bottom padding is reset only when the root's own params are FrameLayout params.
            if (root.layoutParams is FrameLayout.LayoutParams) {
                root.setPaddingRelative(
                    root.paddingStart,
                    root.paddingTop,
                    root.paddingEnd,
                    0
                )
            }
        }
    }

    fun logImpressionEvent(adContainer: View, time: AFAdsActionTimeSaver, mediation: String) {
        // Skip if an impression was scheduled less than the delay ago
        val current = System.currentTimeMillis()
        // With calls at 0, 3000 and 6000 ms, only the first and last pass.
        if (current - lastStart < delay) return
        lastStart = current
        GlobalScope.launch(Dispatchers.Main) {
            delay(delay)
            try {
                // A container with no height after the wait logs no impression.
                if (adContainer.height > 0) {
                    AFEvents.Ads.logImpressionEvent(
                        AFEvents.Ads.AdsType.BANNER,
                        mediation,
                        time
                    )
                } else Unit
            } catch (e: Exception) {
                Logger.exception(e)
            }
        }
    }
}
