package com.obriria.billing.configuration

import com.google.gson.annotations.SerializedName

class SubscriptionStateConfiguration {

    @SerializedName("Logic type")
    var logicType: AFStoreSpotLogicType? = null

    @SerializedName("Is enabled")
    var isEnabled: Boolean? = null

    /**
     * The Remote Config key whose JSON configures the screen.
     */
    @SerializedName("Screen configuration key")
    var screenConfigurationKey: String? = null

    @SerializedName("Screen type")
    var screenType: AFScreenType? = null
}
