package com.obriria.billing.configuration

import com.google.gson.annotations.SerializedName

/**
 * The user's state towards the store; a spot keeps one screen configuration per state.
 */
enum class SubscriptionState {
    @SerializedName("None")NONE,
    @SerializedName("Active")ACTIVE,
    @SerializedName("Expired")EXPIRED,
    @SerializedName("Custom trial active")CUSTOM_TRIAL_ACTIVE,
    @SerializedName("Custom trial expired")CUSTOM_TRIAL_EXPIRED
}
