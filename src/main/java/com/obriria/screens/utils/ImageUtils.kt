package com.obriria.screens.utils

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    /**
     * Longest side, in pixels, that a saved photo keeps.
     */
    private const val MAX_SIDE = 1024

    /**
     * Scales the bitmap down by one factor so its longest side fits MAX_SIDE and writes it as a JPEG
     * to path, replacing the file. A smaller bitmap keeps its size; a null one leaves the file as it
     * is.
     */
    @JvmStatic
    fun saveResizedBitmapWithFactor(bitmap: Bitmap?, path: String) {
        bitmap ?: return
        val factor = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height, 1))
        val resized = if (factor < 1f) {
            Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * factor).toInt().coerceAtLeast(1),
                (bitmap.height * factor).toInt().coerceAtLeast(1),
                true
            )
        } else {
            bitmap
        }
        FileOutputStream(File(path)).use {
            resized.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }
}
