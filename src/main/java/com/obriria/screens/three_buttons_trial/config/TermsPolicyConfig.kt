package com.obriria.screens.three_buttons_trial.config

import com.google.gson.annotations.SerializedName

/**
 * The underlined text of the terms or privacy link.
 */
class TermsPolicyConfig {
    @SerializedName("Text")
    var text: String? = null
}
