package com.obriria.screens.before.after.configuration

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

/**
 * A purchase button or price card; its texts may hold [price] and [divided price].
 */
class SubscribeButton : ViewConfig() {
    @SerializedName("Product ID")
    var productID: String? = null

    @SerializedName("Title")
    var title: ViewConfig? = null

    @SerializedName("Title price")
    var titlePrice: ViewConfig? = null

    @SerializedName("Subtitle")
    var subtitle: ViewConfig? = null

    @SerializedName("Price divider")
    var priceDivider: Int? = null
}
