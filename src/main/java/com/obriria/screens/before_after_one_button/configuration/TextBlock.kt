package com.obriria.screens.before_after_one_button.configuration

import com.google.gson.annotations.SerializedName

/**
 * A value and its caption in one info block.
 */
class TextBlock {
    @SerializedName("Value")
    var value: String? = null

    @SerializedName("Text")
    var text: String? = null
}
