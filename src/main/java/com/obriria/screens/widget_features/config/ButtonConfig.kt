/*
 * Holds one button's settings as read by Gson, whose JSON keys are the spaced names in each
 * SerializedName; every field stays null when its key is absent.
 */
package com.obriria.screens.widget_features.config

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

class ButtonConfig {

    @SerializedName("Product ID")
    var productID: String? = null

    @SerializedName("Title")
    var title: ViewConfig? = null

    @SerializedName("Subtitle")
    var subtitle: ViewConfig? = null

    @SerializedName("Title purchase")
    var titlePurchase: String? = null

    @SerializedName("Corner radius")
    var cornerRadius: Int? = null

    @SerializedName("Price divider")
    var priceDivider: Int? = null

}
