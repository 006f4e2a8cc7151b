/*
 * Runs a callback on the main thread after a given number of milliseconds, through an unscoped
 * coroutine.
 */
package com.obriria.ads.rewarded

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardedUtils {
    fun delay(time: Long, callback: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            delay(time)
            callback()
        }
    }
}
