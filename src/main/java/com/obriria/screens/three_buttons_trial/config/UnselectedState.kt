package com.obriria.screens.three_buttons_trial.config

import com.obriria.screens.subscription.longtimer.configuration.ModeColor
import com.google.gson.annotations.SerializedName

/**
 * The look of an unselected button or title, with a colour per theme.
 */
class UnselectedState {
    @SerializedName("Corner radius")
    var cornerRadius: Float? = null

    @SerializedName("Background color")
    var backgroundColor: ModeColor? = null

    @SerializedName("Text")
    var text: String? = null

    @SerializedName("Text color")
    var textColor: ModeColor? = null
}
