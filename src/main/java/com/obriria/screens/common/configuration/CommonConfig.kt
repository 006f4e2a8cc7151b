package com.obriria.screens.common.configuration

import com.obriria.screens.configuration.Image
import com.obriria.screens.configuration.ImageButton
import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

/**
 * The "Common" screen.
 */
class CommonConfig : ViewConfig() {
    @SerializedName("Image")
    var image: Image? = null

    @SerializedName("Title")
    var title: ViewConfig? = null

    @SerializedName("Subtitle")
    var subtitle: ViewConfig? = null

    @SerializedName("First button")
    var firstButton: SubscribeButton2? = null

    @SerializedName("Second button")
    var secondButton: SubscribeButton2? = null

    @SerializedName("Disclaimer key")
    var disclaimerKey: String? = null

    @SerializedName("Information HTML key")
    var informationHTMLKey: String? = null

    @SerializedName("Info button")
    var infoButton: ImageButton? = null

    @SerializedName("Close button")
    var closeButton: ImageButton? = null
}
