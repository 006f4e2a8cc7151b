/*
 * Bottom-navigation listener that throttles selections the same way, with a 50 ms default. A
 * selection inside the interval returns false, which tells BottomNavigationView not to show the
 * item as selected. Otherwise the callback's result is returned.
 */
package com.obriria.screens.utils

import android.os.SystemClock
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

class SafeItemSelectedListener(private var defaultInterval: Int = 50,
                                       private val onSafeClick: (MenuItem) -> Boolean
                                    ) : BottomNavigationView.OnNavigationItemSelectedListener {
    private var lastTimeClicked: Long = 0

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val time = SystemClock.elapsedRealtime()
        if (time - lastTimeClicked < defaultInterval) {
            return false
        }
        // The timestamp is updated before the callback runs, so it advances even when the callback
        // returns false.
        lastTimeClicked = time
        return onSafeClick(item)
    }
}
