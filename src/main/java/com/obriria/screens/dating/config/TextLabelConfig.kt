/*
 * Gson-mapped text label settings that add a selected-state text color string to `ViewConfig`.
 */
package com.obriria.screens.dating.config

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

class TextLabelConfig : ViewConfig() {
    /**
     * This stays a raw string, null when the key is absent; nothing here parses it.
     */
    @SerializedName("Text color selected")
    var textColorSelected: String? = null
}
