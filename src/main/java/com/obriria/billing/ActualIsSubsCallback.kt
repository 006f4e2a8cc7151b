package com.obriria.billing

import kotlinx.coroutines.delay

/**
 * Passes the current isSubs value to [body], or the next reported one if it arrives within [delay] ms.
 *
 * @param body A function that takes isSubs.
 */
internal suspend fun actualIsSubsCallback(body: (isSubs: Boolean) -> Unit, delay: Long) {

    // Once false, the listener drops later reports.
    var isWaiting = true

    AFStoreManager.actualIsSubs.let {
        if (it != null) {
            body.invoke(it)
        } else {
            AFStoreManager.addIsSubsListener(true) { isSubs ->
                if (isWaiting) {
                    body.invoke(isSubs)
                }
            }
        }
    }

    // Suspends for the full delay even when a value was already passed.
    delay(delay)
    isWaiting = false
}
