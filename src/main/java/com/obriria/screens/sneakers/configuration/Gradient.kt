package com.obriria.screens.sneakers.configuration

import com.google.gson.annotations.SerializedName

/**
 * One stop of the top-to-bottom gradient over the background image; alpha runs from 0 to 1.
 */
class Gradient {
    @SerializedName("Color")
    var color: String? = null

    @SerializedName("Alpha")
    var alpha: Float? = null
}
