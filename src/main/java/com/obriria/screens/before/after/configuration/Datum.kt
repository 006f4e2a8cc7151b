package com.obriria.screens.before.after.configuration

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

/**
 * One page of the score pager.
 */
class Datum : ViewConfig() {
    @SerializedName("Value label")
    var valueLabel: ViewConfig? = null

    @SerializedName("Value text label")
    var valueTextLabel: ViewConfig? = null

    @SerializedName("Thin description label")
    var thinDescriptionLabel: ViewConfig? = null

    @SerializedName("Bold description label")
    var boldDescriptionLabel: ViewConfig? = null
}
