package com.obriria.screens.common.configuration

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

/**
 * A purchase button with two title lines; its texts may hold [price] and [divided price].
 */
class SubscribeButton2 : ViewConfig() {
    @SerializedName("Product ID")
    var productID: String? = null

    @SerializedName("Title 1")
    var title1: ViewConfig? = null

    @SerializedName("Title 2")
    var title2: ViewConfig? = null

    @SerializedName("Subtitle")
    var subtitle: ViewConfig? = null

    @SerializedName("Price divider")
    var priceDivider: Int? = null
}
