/*
 * Gson-mapped purchase button settings: a PlainTitle and a background color held as a raw string.
 */
package com.obriria.screens.three_buttons_trial.config

import com.obriria.screens.subscription.longtimer.configuration.PlainTitle
import com.google.gson.annotations.SerializedName

class PurchaseButtonNoMode {
    @SerializedName("Title")
    var title: PlainTitle? = null

    @SerializedName("Background color")
    var backgroundColor: String? = null
}
