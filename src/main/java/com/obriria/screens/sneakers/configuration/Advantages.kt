package com.obriria.screens.sneakers.configuration

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

/**
 * The list rows of the Sneakers screen.
 */
class Advantages {
    @SerializedName("Items")
    var items: List<ViewConfig>? = null

    @SerializedName("Is check marks enabled")
    var isCheckMarksEnabled: Boolean? = null
}
