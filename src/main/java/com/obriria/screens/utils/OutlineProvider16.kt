/*
 * Clips a view to corners rounded by 16 dp, but the outline is sized from the bitmap's width and
 * height rather than the view's bounds. The Int toDp extension truncates the radius to whole
 * pixels.
 */
package com.obriria.screens.utils

import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class OutlineProvider16(private val croppedBitmap: Bitmap): ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
            val rect = Rect(0, 0, croppedBitmap.width, croppedBitmap.height)
            outline.setRoundRect(rect, 16.toDp(view.resources).toFloat())
        }

}
