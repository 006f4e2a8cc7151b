package com.obnorel.instatracker.core.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Base of the app's activities (the Hilt_* bases extend it).
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Pads [viewToApply] by the system bars' insets, on top of its own padding, so its content
     * stays clear of them when the window draws edge to edge.
     */
    fun applyWindowInsets(viewToApply: View) {
        val left = viewToApply.paddingLeft
        val top = viewToApply.paddingTop
        val right = viewToApply.paddingRight
        val bottom = viewToApply.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(viewToApply) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom)
            insets
        }
    }
}
