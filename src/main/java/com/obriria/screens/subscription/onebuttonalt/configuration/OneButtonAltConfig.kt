/*
 * Describes a subscription screen's buttons, image, background colour, title, subtitle, reviews
 * and information links, read from JSON by Gson through the @SerializedName keys. The review
 * entries are ReviewAlt values, which OneButtonAltAdapter repeats endlessly in its list.
 */
package com.obriria.screens.subscription.onebuttonalt.configuration

import com.obriria.screens.configuration.Image
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.subscription.onebutton.configuration.CloseButton
import com.obriria.screens.subscription.onebutton.configuration.InfoButton
import com.obriria.screens.subscription.onebutton.configuration.PurchaseButton
import com.google.gson.annotations.SerializedName

/**
 * Gson matches each key exactly, so the JSON must spell "Purchase Button" with a capital B, and a
 * key left out keeps its field null.
 */
data class OneButtonAltConfig(
    @SerializedName("Info button")
    var infoButton: InfoButton? = null,
    @SerializedName("Close button")
    var closeButton: CloseButton? = null,
    @SerializedName("Image")
    var image: Image? = null,
    @SerializedName("Background color")
    var backgroundColor: String? = null,
    @SerializedName("Title")
    var title: ViewConfig? = null,
    @SerializedName("Subtitle")
    var subtitle: ViewConfig? = null,
    @SerializedName("Purchase Button")
    var purchaseButton: PurchaseButton? = null,
    @SerializedName("Reviews")
    var reviews: List<ReviewAlt>? = null,
    @SerializedName("Information HTML key")
    var informationHtmlKey: String? = null,
    @SerializedName("Privacy URL")
    var privacyUrl: String? = null,
    @SerializedName("Terms URL")
    var termsUrl: String? = null
)
