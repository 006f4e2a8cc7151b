package com.obriria.screens.sneakersBA.configuration

import com.obriria.screens.before.after.configuration.Discount
import com.obriria.screens.before.after.configuration.SubscribeButton
import com.obriria.screens.configuration.Image
import com.obriria.screens.configuration.ImageButton
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.sneakers.configuration.Gradient
import com.google.gson.annotations.SerializedName

/**
 * The "Sneakers alt" screen.
 */
class SneakersBAConfig : ViewConfig() {
    @SerializedName("Image")
    var image: Image? = null

    @SerializedName("Gradient")
    var gradient: List<Gradient>? = null

    @SerializedName("Title")
    var firstTitle: ViewConfig? = null

    @SerializedName("Subtitle")
    var subtitle: ViewConfig? = null

    @SerializedName("Discount")
    var discount: Discount? = null

    @SerializedName("First button")
    var firstButton: SubscribeButton? = null

    @SerializedName("Second button")
    var secondButton: SubscribeButton? = null

    @SerializedName("Disclaimer key")
    var disclaimerKey: String? = null

    @SerializedName("Information HTML key")
    var informationHTMLKey: String? = null

    @SerializedName("Info button")
    var infoButton: ImageButton? = null

    @SerializedName("Close button")
    var closeButton: ImageButton? = null
}
