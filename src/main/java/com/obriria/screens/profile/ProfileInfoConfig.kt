/*
 * Gson-mapped profile links and subscription text whose JSON keys contain spaces; absent keys keep
 * empty-string defaults.
 */
package com.obriria.screens.profile

import com.google.gson.annotations.SerializedName

class ProfileInfoConfig {
    @SerializedName("Privacy URL")
    var privacyUrl: String = ""

    @SerializedName("Terms URL")
    var termsUrl: String = ""

    @SerializedName("About subscription")
    var aboutSubscription: String = ""
}
