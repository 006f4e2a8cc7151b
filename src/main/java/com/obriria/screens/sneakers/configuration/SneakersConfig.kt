package com.obriria.screens.sneakers.configuration

import com.obriria.screens.before.after.configuration.SubscribeButton
import com.obriria.screens.configuration.Image
import com.obriria.screens.configuration.ImageButton
import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

/**
 * The "Sneakers" screen.
 */
class SneakersConfig : ViewConfig() {
    @SerializedName("Image")
    var image: Image? = null

    @SerializedName("Gradient")
    var gradient: List<Gradient>? = null

    @SerializedName("Advantages")
    var advantages: Advantages? = null

    @SerializedName("First title")
    var firstTitle: ViewConfig? = null

    @SerializedName("Second title")
    var secondTitle: ViewConfig? = null

    @SerializedName("Subtitle")
    var subtitle: ViewConfig? = null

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
