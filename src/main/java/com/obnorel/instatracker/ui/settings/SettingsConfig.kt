/*
 * Data class that Gson fills with two HTML keys for the about-subscription screens, one of them
 * web.
 */
package com.obnorel.instatracker.ui.settings

import com.google.gson.annotations.SerializedName

data class SettingsConfig(
    @SerializedName("About subscription HTML key") val aboutSubscriptionKey: String,
    @SerializedName("About web subscription HTML key") val aboutWebSubscriptionKey: String,
)
