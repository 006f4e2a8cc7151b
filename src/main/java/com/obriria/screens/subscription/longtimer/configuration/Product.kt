package com.obriria.screens.subscription.longtimer.configuration

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

/**
 * One plan of the offers list. productId names an entry of the configuration's products; the
 * screen puts the store id it resolves to in googleProductId.
 */
class Product {
    @SerializedName("Product ID")
    var productId: String? = null

    @SerializedName("Google product ID")
    var googleProductId: String? = null

    /**
     * A product without the key is shown.
     */
    @SerializedName("Is enabled")
    var isEnabled: Boolean = true

    @SerializedName("View")
    var view: ViewColor? = null

    @SerializedName("Circle color")
    var circleColor: ModeColor? = null

    @SerializedName("Title")
    var title: Title? = null

    @SerializedName("Description label")
    var descriptionLabel: PlainTitle? = null

    @SerializedName("Title price")
    var titlePrice: PlainTitle? = null

    @SerializedName("Price divider")
    var priceDivider: Int? = null

    @SerializedName("Discount")
    var discount: Discount? = null

    @SerializedName("Full price")
    var fullPrice: Title? = null

    class Discount {
        @SerializedName("Value label")
        var valueLabel: ViewConfig? = null

        /**
         * Percent off the full price.
         */
        @SerializedName("Amount")
        var amount: Double? = null

        @SerializedName("Selected text color")
        var selectedTextColor: ModeColor? = null
    }
}
