/*
 * Holds two strings that Gson maps from JSON keys containing spaces and capital letters.
 */
package com.obnorel.instatracker.ui.settings

import com.google.gson.annotations.SerializedName

data class SignInConfig(
    @SerializedName("Privacy policy")
    val privacyPolicy: String,
    @SerializedName("Terms and Conditions")
    val termsAndConditions: String,
)
