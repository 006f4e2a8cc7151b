/*
 * Gson-mapped settings for one dating product button: the product ID, an optional discount, price
 * and price-per-period labels, and title and subtitle labels. Absent keys leave fields null.
 */
package com.obriria.screens.dating.config

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

class DatingProductButtonConfig : ViewConfig() {
    @SerializedName("Product ID")
    var productId: String? = null

    @SerializedName("Discount")
    var discount: DiscountConfig? = null

    @SerializedName("Price label")
    var priceLabel: TextLabelConfig? = null

    /**
     * This is a nullable boxed `Int`, so a missing key gives null, not 0.
     */
    @SerializedName("Price divider")
    var priceDivider: Int? = null

    @SerializedName("Price Per Period label")
    var pricePerPeriodLabel: TextLabelConfig? = null

    @SerializedName("Title label")
    var titleLabel: TextLabelConfig? = null

    @SerializedName("Subtitle label")
    var subtitleLabel: TextLabelConfig? = null
}
