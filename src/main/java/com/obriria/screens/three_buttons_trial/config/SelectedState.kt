package com.obriria.screens.three_buttons_trial.config

import com.google.gson.annotations.SerializedName

/**
 * The look of a selected button or title; colours are the same in light and dark mode.
 */
class SelectedState {
    @SerializedName("Corner radius")
    var cornerRadius: Float? = null

    @SerializedName("Background color")
    var backgroundColor: String? = null

    @SerializedName("Text")
    var text: String? = null

    @SerializedName("Text color")
    var textColor: String? = null
}
