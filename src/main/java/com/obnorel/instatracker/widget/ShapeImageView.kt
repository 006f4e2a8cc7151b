package com.obnorel.instatracker.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.PathParser
import com.obnorel.instatracker.R

/**
 * Masks its bitmap with the shape given by the required shapePath attribute, which holds path
 * data.
 */
class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var shapePath: String? = null
        set(value) {
            field = value
            build()
        }

    var src: Bitmap? = null
        set(value) {
            field = value
            build()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ShapeImageView, 0, 0).run {
            // A missing attribute makes inflation fail. The setter's build() does nothing yet
            // because src is still null.
            shapePath = getString(0) ?: throw IllegalArgumentException("shapePath attribute must not be empty")
            recycle()
        }
        // Only a BitmapDrawable source is masked. Other drawables leave src null and are drawn
        // unchanged.
        src = (drawable as? BitmapDrawable)?.bitmap
        build()
    }

    private fun build() {
        src?.let { src ->
            shapePath?.let {
                val bitmap = convertToShape(src, it)
                setImageBitmap(bitmap)
            }
        }
    }

    private fun convertToShape(bitmap: Bitmap, shapePath: String): Bitmap {
        return getCroppedBitmap(bitmap, getShapePath(bitmap, shapePath))
    }

    private fun getCroppedBitmap(bitmap: Bitmap, path: android.graphics.Path): Bitmap {

        // ARGB_8888 keeps an alpha channel, so pixels outside the shape can be transparent.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Opaque black. Only its alpha matters, marking which pixels the shape covers.
        paint.color = -0x1000000
        canvas.drawPath(path, paint)
        // SRC_IN keeps the bitmap's colors only where the path was painted and leaves the rest
        // transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return output
    }

    private fun getShapePath(currentBitmap: Bitmap, shapePath: String): android.graphics.Path {
        val path = PathParser.createPathFromPathData(shapePath)
        return resizePath(path, currentBitmap.width.toFloat(), currentBitmap.height.toFloat())
    }

    private fun resizePath(path: android.graphics.Path, width: Float, height: Float): android.graphics.Path {
        val src = RectF(0f, 0f, width, height)

        val resizedPath = android.graphics.Path(path)
        val resizedPathBounds = RectF()
        resizedPath.computeBounds(resizedPathBounds, true)

        val matrix = Matrix()
        // FILL stretches the path's own bounds onto the bitmap without keeping the aspect ratio,
        // and drops any offset. For example, 24x24 bounds on a 200x100 bitmap scale by about 8.33
        // horizontally and 4.17 vertically.
        matrix.setRectToRect(resizedPathBounds, src, Matrix.ScaleToFit.FILL)
        resizedPath.transform(matrix)

        return resizedPath
    }
}
