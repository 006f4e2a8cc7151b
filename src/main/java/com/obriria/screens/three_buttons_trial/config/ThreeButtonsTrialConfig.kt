/*
 * Root Gson-mapped settings for the three-button screen, extending ViewConfig. It holds three
 * ProductButtonConfig entries, each with its own product ID and state styles. Alongside them are
 * the screen's title, image, close and back buttons, a purchase button, and terms and privacy
 * styling with their URLs. Any key missing from the JSON leaves its field null, so every reader
 * must handle null.
 */
package com.obriria.screens.three_buttons_trial.config

import com.obriria.screens.configuration.Image
import com.obriria.screens.configuration.ImageButton
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.subscription.longtimer.configuration.Title
import com.google.gson.annotations.SerializedName

class ThreeButtonsTrialConfig: ViewConfig() {
    @SerializedName("First button")
    var firstButton: ProductButtonConfig? = null

    @SerializedName("Second button")
    var secondButton: ProductButtonConfig? = null

    @SerializedName("Third button")
    var thirdButton: ProductButtonConfig? = null

    @SerializedName("Title")
    var title: Title? = null

    @SerializedName("Image")
    var image: Image? = null

    @SerializedName("Close button")
    var closeButton: ImageButton? = null

    @SerializedName("Back button")
    var backButton: ImageButton? = null

    @SerializedName("Purchase button")
    var purchaseButton: PurchaseButtonNoMode? = null

    @SerializedName("Terms")
    var terms: TermsPolicyConfig? = null

    @SerializedName("Privacy")
    var privacy: TermsPolicyConfig? = null

    @SerializedName("Terms url")
    var termsUrl: String? = null

    @SerializedName("Privacy url")
    var privacyUrl: String? = null
}
