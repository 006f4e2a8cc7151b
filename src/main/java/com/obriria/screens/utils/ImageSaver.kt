/*
 * Runnable that writes a bitmap to a file as quality-100 JPEG. A failed compress or write is
 * logged and the partial file deleted. The stream is flushed and closed in all cases, but errors
 * while opening the file propagate.
 */
package com.obriria.screens.utils

import android.graphics.Bitmap

import com.obriria.log.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageSaver(private val file: File, private val bitmap: Bitmap) : Runnable {

    override fun run() {
        val out = FileOutputStream(file)
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw IOException("bitmap compression failed")
            }
        } catch (e: Exception) {
            Logger.exception("error saving file: $e")
            file.delete()
        } finally {
            out.flush()
            out.close()
        }
    }

    companion object {
        private val TAG = "ImageSaver"
    }
}
