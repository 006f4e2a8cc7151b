/*
 * Gson model of store settings: an optional free-trial duration and logic type, plus spots and
 * products, each in a map keyed by string.
 */
package com.obriria.billing.configuration

import com.google.gson.annotations.SerializedName

class AFStoreConfiguration {

    @SerializedName("Custom Free Trial duration")
    var customFreeTrialDuration : Int? = null

    @SerializedName("Logic type")
    var logicType : AFStoreSpotLogicType? = null

    @SerializedName("Spots")
    var spots : HashMap<String, Spot> = HashMap()

    @SerializedName("Products")
    var products : HashMap<String, Product> = HashMap()

}
