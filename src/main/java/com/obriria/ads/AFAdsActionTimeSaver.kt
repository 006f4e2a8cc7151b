package com.obriria.ads

/**
 * Remembers when an ad was requested, for the ad events.
 */
class AFAdsActionTimeSaver {

    private var startMillis = System.currentTimeMillis()

    fun start() {
        startMillis = System.currentTimeMillis()
    }

    fun secondsSinceStart(): Long = (System.currentTimeMillis() - startMillis) / 1000
}
