/*
 * Gson model of one spot: an optional logic type and enabled flag, plus one configuration for each
 * SubscriptionState key.
 */
package com.obriria.billing.configuration

import com.google.gson.annotations.SerializedName

class Spot {

    @SerializedName("Logic type")
    var logicType : AFStoreSpotLogicType? = null

    @SerializedName("Is enabled")
    var isEnabled : Boolean? = null

    @SerializedName("Subscription state configurations")
    var configurations : HashMap<SubscriptionState, SubscriptionStateConfiguration> = HashMap()

}
