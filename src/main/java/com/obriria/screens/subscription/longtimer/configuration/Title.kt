package com.obriria.screens.subscription.longtimer.configuration

import com.google.gson.annotations.SerializedName

/**
 * A text with a colour per theme.
 */
class Title {
    @SerializedName("Text")
    var text: String? = null

    @SerializedName("Text color")
    var textcolor: ModeColor? = null
}
