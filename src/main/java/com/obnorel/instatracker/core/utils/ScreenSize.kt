/*
 * Reads display pixel sizes from the system Resources, so no Context is needed.
 */
package com.obnorel.instatracker.core.utils

import android.content.res.Resources

object ScreenSize {

    /**
     * percent is a fraction, not 0 to 100: 0.5 of 1080 px gives 540.
     */
    fun width(percent: Double = 1.0): Int {
        return (Resources.getSystem().displayMetrics.widthPixels * percent).toInt()
    }

    fun height(): Int =
        Resources.getSystem().displayMetrics.heightPixels

}
