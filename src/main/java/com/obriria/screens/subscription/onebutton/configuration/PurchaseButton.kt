/*
 * Purchase button settings: ViewConfig settings plus product ID, title and subtitle configs, an
 * accessory image and a price divider.
 */
package com.obriria.screens.subscription.onebutton.configuration

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

class PurchaseButton : ViewConfig() {

    @SerializedName("Product ID")
    var productId: String? = null

    @SerializedName("Title")
    var title: ViewConfig? = null

    @SerializedName("Subtitle")
    var subtitle: ViewConfig? = null

    @SerializedName("Accessory image")
    var accessoryImage: AccessoryImage? = null

    /**
     * A nullable Int, so a missing key stays null instead of 0.
     */
    @SerializedName("Price divider")
    var priceDivider: Int? = null

}
