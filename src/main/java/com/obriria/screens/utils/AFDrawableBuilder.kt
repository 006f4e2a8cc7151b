package com.obriria.screens.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Builds a filled GradientDrawable step by step: shape, corner radii in px, fill colour.
 */
class AFDrawableBuilder {

    private val drawable = GradientDrawable()

    fun rectangle() = apply { drawable.shape = GradientDrawable.RECTANGLE }

    fun oval() = apply { drawable.shape = GradientDrawable.OVAL }

    fun cornerRadii(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) = apply {
        drawable.cornerRadii = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(),
            topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(),
            bottomLeft.toFloat(), bottomLeft.toFloat()
        )
    }

    fun solidColor(color: Int) = apply { drawable.setColor(color) }

    fun build(): Drawable = drawable
}
