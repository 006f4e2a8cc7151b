package com.obriria.billing.configuration

import com.google.gson.annotations.SerializedName

/**
 * The Remote Config keys one deferred-link segment uses.
 */
class AFDefferedLink {

    @SerializedName("Monetization configuration key")
    var monetizationConfigurationKey: String? = null

    @SerializedName("Rating configuration key")
    var ratingConfig: String? = null

    @SerializedName("Profile info screen configuration key")
    var profileInfoScreenConfig: String? = null
}
