/*
 * Scales a view tree from a reference screen to the current one. Widths, heights, margins,
 * translations and text sizes are converted from device pixels to density-independent units, then
 * back to pixels at the reference density, then multiplied by the ratio of the device width to the
 * reference width. Each view is tagged after scaling, so repeated passes over the same tree leave
 * it alone. A pass runs only while isEnabled is true.
 */
package com.obriria.sizefactor

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.sizefactor.SizeFactorUtils.getDisplayMetricsForPixel1
import com.obriria.sizefactor.SizeFactorUtils.getDisplayMetricsForPixel4
import com.obriria.utils.whenAppIs
import kotlin.math.roundToInt

class SizeFactorCompat(private val context: Context) {

    private var isAnyResize = false

    var isEnabled = true

    /**
     * Example: a 1080 px wide device with a 720 px wide reference gives 1.5, so every scaled size
     * grows by half.
     */
    val sizeFactor: Float by lazy {
        context.resources.displayMetrics.widthPixels.toFloat() / displayMetrics.widthPixels
    }

    // Reference screen metrics the layouts are scaled from, chosen per app
    private val displayMetrics: DisplayMetrics by lazy {
        whenAppIs(
            getDisplayMetricsForPixel1(),
            walking = getDisplayMetricsForPixel1(),
            lghtroom = getDisplayMetricsForPixel1(),
            dating = getDisplayMetricsForPixel4(),
            instaTrack = getDisplayMetricsForPixel4(),
            walken = getDisplayMetricsForPixel4(),
            diet = getDisplayMetricsForPixel1(),
            afManager = getDisplayMetricsForPixel1(),
            elseCase = getDisplayMetricsForPixel4()
        )!!
    }

    /**
     * Defers the pass to the first global layout, when the content view's children are attached,
     * and unregisters inside the callback so the pass runs once.
     */
    fun runSizeFactorForActivity(rootView: View) {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                runSizeFactor(rootView)
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun runSizeFactor(rootView: View) {
        if (isEnabled) {
            setSizeFactorForTree(rootView)
            // Requests a new layout because the layout params were changed in place.
            rootView.requestLayout()
            isAnyResize = true
        }
    }

    private fun setSizeFactorForTree(view: View) {
        setSizeFactor(view)
        if (view is ViewGroup) {
            val count = view.getChildCount()
            // Children are visited even when the parent is already tagged, so views added later
            // under a scaled parent still get scaled.
            for (i in 0 until count) {
                val child = view.getChildAt(i)
                setSizeFactorForTree(child)
            }
        }
    }

    private fun setSizeFactor(view: View) {
        // The tag marks views already scaled; without this check a second pass would multiply
        // their sizes again.
        val isAlreadyResize = view.getTag(R.string.size_factor_key) as? Boolean ?: false
        if (isAlreadyResize) return
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.print(view, "before: ")
            layoutParams.width = layoutParams.width.getWidthOrHeight()
            layoutParams.height = layoutParams.height.getWidthOrHeight()
            // Example: a 32 px margin on a density 2 device is 16 dp. At reference density 3 it
            // becomes 48 px, and 24 px after a factor of 0.5. toInt drops any fraction.
            layoutParams.marginStart =
                (dpToPixelPx(pxToDp(layoutParams.marginStart)) * sizeFactor).toInt()
            layoutParams.marginEnd =
                (dpToPixelPx(pxToDp(layoutParams.marginEnd)) * sizeFactor).toInt()
            layoutParams.topMargin =
                (dpToPixelPx(pxToDp(layoutParams.topMargin)) * sizeFactor).toInt()
            layoutParams.bottomMargin =
                (dpToPixelPx(pxToDp(layoutParams.bottomMargin)) * sizeFactor).toInt()
            layoutParams.leftMargin =
                (dpToPixelPx(pxToDp(layoutParams.leftMargin)) * sizeFactor).toInt()
            layoutParams.rightMargin =
                (dpToPixelPx(pxToDp(layoutParams.rightMargin)) * sizeFactor).toInt()
            view.translationX = dpToPixelPx(pxToDp(view.translationX)) * sizeFactor
            view.translationY = dpToPixelPx(pxToDp(view.translationY)) * sizeFactor
            layoutParams.print(view, "after: ")
        }
        if (view is TextView) {
            // Text size takes the same round trip through scaledDensity instead of density and is
            // set in raw pixels.
            view.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                spToPixelPx(pxToSp(view.textSize)) * sizeFactor
            )
        }
        view.setTag(R.string.size_factor_key, true)
    }

    /**
     * Logs a view and all its descendants, adding "->" to the title for each level of depth.
     */
    fun View.print(title: String) {
        val layoutParams = this.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.print(this, title)
        }
        if (this is ViewGroup) {
            val count = this.childCount
            for (i in 0 until count) {
                this.getChildAt(i).print("$title->")
            }
        }
    }

    private fun ViewGroup.MarginLayoutParams.print(item: View, title: String) {
        // getResourceEntryName throws for a view with no resource id, which is logged as "empty".
        val name = try {
            item.getResources().getResourceEntryName(item.id)
        } catch (ex: Exception) {
            "empty"
        }
        Log.d(
            "SIZE_FACTOR",
            "$title ${item.width}:${item.height} " +
                    "${this.width}:${this.height} ${this.marginStart}:${this.marginEnd} " +
                    "${this.topMargin}:${this.bottomMargin} ${this.leftMargin}:${this.rightMargin} " +
                    "${item.javaClass.simpleName} $name"
        )
    }

    private fun pxToDp(px: Int): Float {
        return px / context.resources.displayMetrics.density
    }

    private fun pxToDp(px: Float): Float {
        return px / context.resources.displayMetrics.density
    }

    private fun pxToSp(px: Float): Float {
        return px / context.resources.displayMetrics.scaledDensity
    }

    private fun dpToPixelPx(dp: Float): Float {
        return dp * displayMetrics.density
    }

    private fun spToPixelPx(sp: Float): Float {
        return sp * displayMetrics.scaledDensity
    }

    /**
     * Only positive sizes are scaled, and they are rounded rather than truncated. Zero and the
     * negative MATCH_PARENT and WRAP_CONTENT constants pass through unchanged.
     */
    private fun Int.getWidthOrHeight(): Int {
        return if (this > 0) {
            (dpToPixelPx(pxToDp(this)) * sizeFactor).roundToInt()
        } else
            this
    }

}
