package com.obriria.screens.before.after.three.buttons

import com.obriria.screens.before.after.configuration.Discount
import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

/**
 * One of the three price cards; its own styling is the card's.
 */
class BeforeAfterButton : ViewConfig() {
    @SerializedName("Product ID")
    var productID: String? = null

    @SerializedName("Title")
    var title: ViewConfig? = null

    @SerializedName("Subtitle")
    var subtitle: ViewConfig? = null

    @SerializedName("Title price")
    var titlePrice: ViewConfig? = null

    @SerializedName("Description label")
    var descriptionLabel: ViewConfig? = null

    @SerializedName("Discount")
    var discount: Discount? = null

    @SerializedName("Price divider")
    var priceDivider: Int? = null
}
