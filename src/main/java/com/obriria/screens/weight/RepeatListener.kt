package com.obriria.screens.weight

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 * Clicks once on press, then again after initialInterval ms and every normalInterval ms while the
 * view stays pressed.
 */
class RepeatListener(
    private val initialInterval: Int,
    private val normalInterval: Int,
    private val clickListener: View.OnClickListener
) : View.OnTouchListener {

    private val handler = Handler(Looper.getMainLooper())
    private var downView: View? = null

    private val repeat = object : Runnable {
        override fun run() {
            val view = downView ?: return
            if (view.isEnabled) {
                handler.postDelayed(this, normalInterval.toLong())
                clickListener.onClick(view)
            } else {
                stop()
            }
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                handler.removeCallbacks(repeat)
                handler.postDelayed(repeat, initialInterval.toLong())
                downView = view
                view.isPressed = true
                clickListener.onClick(view)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stop()
        }
        return true
    }

    private fun stop() {
        handler.removeCallbacks(repeat)
        downView?.isPressed = false
        downView = null
    }
}
