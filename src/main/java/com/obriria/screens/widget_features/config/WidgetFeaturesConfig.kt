/*
 * Gson-mapped configuration for a features screen, extending ViewConfig so the screen's own view
 * settings sit beside its image, title, feature list, two buttons, purchase button, tint colors,
 * instant-purchase flag and close button.
 */
package com.obriria.screens.widget_features.config

import com.obriria.screens.configuration.Image
import com.obriria.screens.configuration.ImageButton
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.subscription.onebutton.configuration.PurchaseButton
import com.google.gson.annotations.SerializedName

class WidgetFeaturesConfig: ViewConfig() {

    @SerializedName("Image")
    var image: Image? = null

    @SerializedName("Title")
    var title: ViewConfig? = null

    /**
     * Each element is read through the FeatureConfig mapping; the list is null, not empty, when
     * the key is missing.
     */
    @SerializedName("Features")
    var features: List<FeatureConfig>? = null

    @SerializedName("First button")
    var firstButton: ButtonConfig? = null

    @SerializedName("Second button")
    var secondButton: ButtonConfig? = null

    @SerializedName("Purchase button")
    var purchaseButton: PurchaseButton? = null

    @SerializedName("Main tint color")
    var mainTintColor: String? = null

    @SerializedName("Disable tint color")
    var disableTintColor: String? = null

    @SerializedName("Instant purchase")
    var instantPurchase: Boolean? = null

    @SerializedName("Close button")
    var closeButton: ImageButton? = null

}
