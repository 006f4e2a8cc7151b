/*
 * Gson-mapped discount settings: only the text label, plus whatever `ViewConfig` supplies.
 */
package com.obriria.screens.dating.config

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

class DiscountConfig : ViewConfig() {

    @SerializedName("Text label")
    var textLabel: TextLabelConfig? = null
}
