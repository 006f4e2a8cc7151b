/*
 * Click listener that ignores clicks arriving less than defaultInterval ms after the last accepted
 * one, timed with elapsedRealtime. Rejected clicks do not reset the timer.
 */
package com.obriria.screens.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 1000,
                                private val onSafeClick:(View) -> Unit) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        val time = SystemClock.elapsedRealtime()
        if (time - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = time
        onSafeClick(v)
    }
}
