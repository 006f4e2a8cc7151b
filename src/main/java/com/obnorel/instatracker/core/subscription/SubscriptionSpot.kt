package com.obnorel.instatracker.core.subscription

/**
 * The places in the app that ask the store for a subscription screen; [title] names the spot.
 */
enum class SubscriptionSpot(val title: String) {
    AFTER_TUTORIAL("after_tutorial")
}
