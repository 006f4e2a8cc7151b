/*
 * Picasso transformation that scales a bitmap to a limit while keeping its aspect ratio, and
 * recycles the source whenever a different bitmap was produced.
 */
package com.obriria.utils

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

class BitmapTransform(private val maxWidth: Int, private val maxHeight: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val width: Int
        var height: Int

        // Landscape images take maxWidth; portrait and square ones take maxHeight. Either way this
        // may enlarge as well as shrink.
        if (source.width > source.height) {
            width = maxWidth
            // Example: 2000x1000 with maxWidth 500 gives 500 * 0.5 = 250; the double ratio avoids
            // integer division truncating to 0.
            height = (width * (source.height.toDouble() / source.width)).toInt()
        } else {
            height = maxHeight
            width = (height * (source.width.toDouble() / source.height)).toInt()
        }

        val result = Bitmap.createScaledBitmap(source, width, height, false)
        if (result != source) {
            source.recycle()
        }
        return result
    }

    /**
     * Cache key separates results per limit pair, e.g. "800x600".
     */
    override fun key(): String {
        return "${maxWidth}x$maxHeight"
    }
}
