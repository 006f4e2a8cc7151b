package com.obriria.screens.before.after.configuration

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

/**
 * A discount badge and the label inside it.
 */
class Discount : ViewConfig() {
    @SerializedName("Value label")
    var valueLabel: ViewConfig? = null
}
