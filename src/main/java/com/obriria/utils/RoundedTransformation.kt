/*
 * Picasso transformation that paints the source through a clamped BitmapShader into a new
 * ARGB_8888 bitmap of the same size. The drawn shape is a rounded rectangle inset by margin,
 * leaving the area outside it transparent, and the source is then recycled.
 */
package com.obriria.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

class RoundedTransformation(private val radius: Int,
                            private val margin: Float) : Transformation {

    /**
     * Both radius and margin are part of the key, so differently rounded results are cached
     * separately.
     */
    override fun key(): String {
        return "rounded(radius=$radius, margin=$margin)"
    }

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawRoundRect(getRect(source), radius.toFloat(), radius.toFloat(), paint)

        // Callers must not use source after this, as it has been recycled.
        if (source != output) source.recycle()

        return output
    }

    private fun getRect(source: Bitmap): RectF {
        // Example: a 100x80 source with margin 4 gives a rect from (4,4) to (96,76); the same
        // radius is used for both corner axes.
        return RectF(margin, margin, source.width - margin, source.height - margin)
    }
}
