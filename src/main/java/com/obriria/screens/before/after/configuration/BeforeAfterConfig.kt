package com.obriria.screens.before.after.configuration

import com.obriria.screens.configuration.Image
import com.obriria.screens.configuration.ImageButton
import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

/**
 * The "Before/After Old" screen; the whole object also styles the root scroll view.
 */
class BeforeAfterConfig : ViewConfig() {
    @SerializedName("Image")
    var image: Image? = null

    @SerializedName("First button")
    var firstButton: SubscribeButton? = null

    @SerializedName("Second button")
    var secondButton: SubscribeButton? = null

    @SerializedName("Continue button")
    var continueButton: ViewConfig? = null

    @SerializedName("Discount")
    var discount: Discount? = null

    @SerializedName("Scores")
    var scores: Scores? = null

    @SerializedName("Disclaimer key")
    var disclaimerKey: String? = null

    @SerializedName("Results HTML key")
    var resultsHTMLKey: String? = null

    @SerializedName("Information HTML key")
    var informationHTMLKey: String? = null

    @SerializedName("Info button")
    var infoButton: ImageButton? = null

    @SerializedName("Close button")
    var closeButton: ImageButton? = null
}
