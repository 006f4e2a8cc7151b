package com.obriria.screens.subscription.presets.configuration

import com.obriria.screens.subscription.onebutton.configuration.PurchaseButton
import com.google.gson.annotations.SerializedName

/**
 * Gson model of the FLTR screen: two plan buttons and a continue button. Any key absent from the
 * JSON leaves its field null.
 */
class FLTRConfig {
    @SerializedName("First button")
    var firstButton: PurchaseButton? = null

    @SerializedName("Second button")
    var secondButton: PurchaseButton? = null

    @SerializedName("Continue button")
    var continueButton: PurchaseButton? = null
}
