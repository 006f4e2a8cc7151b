/*
 * Converts the current display size from pixels to density-independent units.
 */
package com.obriria.ads.banner

import android.app.Activity
import android.util.DisplayMetrics

class Screen(private val activity: Activity) {

    fun getWidth(): Float {
        // Divides pixel width by density: 1080 px at density 2.625 gives about 411.4.
        return getScreenDimension(activity).widthPixels / getScreenDensity(activity)
    }

    fun getHeight(): Float {
        return getScreenDimension(activity).heightPixels / getScreenDensity(activity)
    }

    private fun getScreenDimension(activity: Activity): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }

    private fun getScreenDensity(activity: Activity): Float {
        return activity.resources.displayMetrics.density
    }
}
