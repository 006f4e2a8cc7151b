/*
 * Wraps a click listener so that clicks arriving within one second of the last accepted click are
 * dropped.
 */
package com.obriria.screens.utils

import android.view.View

import java.util.Calendar

class ClickListener(private val onClick: View.OnClickListener) : View.OnClickListener {
    private var lastTimeClick: Long = 0

    override fun onClick(v: View?) {
        Calendar.getInstance()
            .also {
                // The first click passes because lastTimeClick starts at 0, and dropped clicks do
                // not restart the one-second window.
                if (it.timeInMillis - 1000 > lastTimeClick) {
                    lastTimeClick = it.timeInMillis
                    if (v != null) {
                        onClick.onClick(v)
                    }
                }
            }
    }
}
