/*
 * The top-level Gson model of the one-button subscription screen, grouping buttons, image,
 * background color, purchase button, reviews and an information HTML key.
 */
package com.obriria.screens.subscription.onebutton.configuration

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent JSON keys stay null and readers must check each one.
 */
data class OneButtonConfig(

        @SerializedName("Info button")
        var infoButton: InfoButton? = null,

        @SerializedName("Close button")
        var closeButton: CloseButton? = null,

        @SerializedName("Image")
        var image: ImageURL? = null,

        @SerializedName("Background color")
        var backgroundColor: String? = null,

        @SerializedName("Purchase Button")
        var purchaseButton: PurchaseButton? = null,

        @SerializedName("Reviews")
        var reviews: List<Review>? = null,

        @SerializedName("Information HTML key")
        var informationHtmlKey: String? = null

)
