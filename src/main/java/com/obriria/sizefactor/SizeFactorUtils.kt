/*
 * Builds fixed DisplayMetrics for two reference screens, each call returning a new instance filled
 * field by field, with scaledDensity copied from density.
 */
package com.obriria.sizefactor

import android.util.DisplayMetrics

object SizeFactorUtils {

    fun getDisplayMetricsForPixel1(): DisplayMetrics {
        return DisplayMetrics().also {
            it.density = 2.5062501f
            it.densityDpi = 401
            // Pixel sizes come from density: 2.5062501 * 667 is about 1671.67 and 2.5062501 * 375
            // is about 939.84, which toInt truncates to 1671 by 939.
            it.heightPixels = (it.density * 667).toInt()
            it.widthPixels = (it.density * 375).toInt()
            it.scaledDensity = it.density
            it.xdpi = 442.451f
            it.ydpi = 443.345f
        }
    }

    fun getDisplayMetricsForPixel4(): DisplayMetrics {
        return DisplayMetrics().also {
            it.density = 2.75f
            it.densityDpi = 440
            // Unlike the other profile, these sizes are given directly rather than derived from
            // density.
            it.heightPixels = 1977
            it.widthPixels = 1080
            it.scaledDensity = it.density
            it.xdpi = 440f
            it.ydpi = 440f
        }
    }
}
