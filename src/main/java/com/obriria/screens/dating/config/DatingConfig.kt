/*
 * Gson-mapped configuration for the dating screen. Each field is filled from the JSON key named in
 * `@SerializedName`, spaces and capitals included, and stays null when the key is absent. It holds
 * close and info buttons, a title label, six fixed item slots, three product buttons, disclaimer
 * and information HTML keys, and a purchase button.
 */
package com.obriria.screens.dating.config

import com.obriria.screens.configuration.ImageButton
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.subscription.onebutton.configuration.PurchaseButton
import com.google.gson.annotations.SerializedName

class DatingConfig : ViewConfig() {
    @SerializedName("Close button")
    var closeButton: ImageButton? = null

    @SerializedName("Info button")
    var infoButton: ImageButton? = null

    @SerializedName("Title label")
    var titleLabel: TextLabelConfig? = null

    /**
     * The items are separate fields rather than a list, so a seventh item needs a new field and
     * key.
     */
    @SerializedName("Item 1")
    var item1: ItemConfig? = null

    @SerializedName("Item 2")
    var item2: ItemConfig? = null

    @SerializedName("Item 3")
    var item3: ItemConfig? = null

    @SerializedName("Item 4")
    var item4: ItemConfig? = null

    @SerializedName("Item 5")
    var item5: ItemConfig? = null

    @SerializedName("Item 6")
    var item6: ItemConfig? = null

    @SerializedName("First button")
    var firstButton: DatingProductButtonConfig? = null

    @SerializedName("Second button")
    var secondButton: DatingProductButtonConfig? = null

    @SerializedName("Third button")
    var thirdButton: DatingProductButtonConfig? = null

    @SerializedName("Disclaimer HTML key")
    var disclaimerKey: String? = null

    @SerializedName("Information HTML key")
    var informationHtmlKey: String? = null

    @SerializedName("Purchase button")
    var purchaseButton: PurchaseButton? = null
}
