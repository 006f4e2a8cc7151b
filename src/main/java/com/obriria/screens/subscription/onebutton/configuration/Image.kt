package com.obriria.screens.subscription.onebutton.configuration

import com.google.gson.annotations.SerializedName

/**
 * Distinct from com.obriria.screens.configuration.Image, and carries only a tint color.
 */
data class Image(
        @SerializedName("Tint color")
        var tintColor: String? = null
)
