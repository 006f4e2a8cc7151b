/*
 * TypefaceSpan that installs a given Typeface for both drawing and measuring, and fakes bold or
 * italic when the paint's previous style asked for one the new face lacks.
 */
package com.obriria.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class AvenirTypefaceSpan(family: String,
                         private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        // A paint with no typeface counts as NORMAL (0), so nothing gets faked.
        val oldStyle: Int = paint.typeface?.style ?: 0
        // Keeps only bits the old style had and tf lacks: old BOLD_ITALIC (3) with a bold tf (1)
        // leaves 2, so only italic is faked by skew.
        val fakeStyle = oldStyle and tf.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
