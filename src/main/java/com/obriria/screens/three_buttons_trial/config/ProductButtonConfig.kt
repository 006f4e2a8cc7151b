/*
 * Gson-mapped settings for one product button, extending ViewConfig: a product ID, unselected and
 * selected styles, and a banner and three titles that each carry their own state pair. Every field
 * stays null when its JSON key is absent.
 */
package com.obriria.screens.three_buttons_trial.config

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

class ProductButtonConfig : ViewConfig() {
    @SerializedName("Product ID")
    var productId: String? = null

    @SerializedName("Selected state")
    var selectedState: SelectedState? = null

    @SerializedName("Unselected state")
    var unselectedState: UnselectedState? = null

    @SerializedName("Banner")
    var banner: Banner? = null

    @SerializedName("Top title")
    var topTitle: StatesTitle? = null

    @SerializedName("Top subtitle")
    var topSubtitle: StatesTitle? = null

    @SerializedName("Bottom title")
    var bottomTitle: StatesTitle? = null

    @SerializedName("Title purchase")
    var titlePurchase: String? = null

    @SerializedName("Price divider")
    var priceDivider: Int? = null
}
