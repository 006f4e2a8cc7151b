package com.obriria.screens.subscription.longtimer.configuration

import com.google.gson.annotations.SerializedName

/**
 * The card colour of a product or review.
 */
class ViewColor {
    @SerializedName("Color")
    var color: ModeColor? = null
}
