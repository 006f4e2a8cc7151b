/*
 * Holds the settings for a before/after screen with three selectable buttons, filled from JSON by
 * Gson. Each field is read from the JSON key named in its @SerializedName annotation, and these
 * keys contain spaces. Every field is nullable and starts as null, so a key missing from the JSON
 * leaves its field null.
 */
package com.obriria.screens.before.after.configuration.three.buttons

import com.obriria.screens.before.after.configuration.Discount
import com.obriria.screens.before.after.three.buttons.BeforeAfterButton
import com.obriria.screens.configuration.Image
import com.obriria.screens.configuration.ImageButton
import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

class BeforeAfterThreeButtonsConfig: ViewConfig() {

    @SerializedName("Image")
    var image: Image? = null

    /**
     * Declared as the base ViewConfig, so Gson reads only the fields that ViewConfig declares for
     * this block.
     */
    @SerializedName("Title block")
    var titleBlock: ViewConfig? = null

    @SerializedName("Rating block")
    var ratingBlock: RatingBlock? = null

    /**
     * The three buttons are separate keys rather than a list, so the JSON must use these exact
     * names.
     */
    @SerializedName("First button")
    var firstButton: BeforeAfterButton? = null

    @SerializedName("Second button")
    var secondButton: BeforeAfterButton? = null

    @SerializedName("Third button")
    var thirdButton: BeforeAfterButton? = null

    @SerializedName("Continue button")
    var continueButton: ViewConfig? = null

    @SerializedName("Discount")
    var discount: Discount? = null

    /**
     * These three keys are plain strings here, and nothing in this class resolves them to content.
     */
    @SerializedName("Information HTML key")
    var informationHTMLKey: String? = null

    @SerializedName("Disclaimer key")
    var disclaimerKey: String? = null

    @SerializedName("Results HTML key")
    var resultsHTMLKey: String? = null

    @SerializedName("Info button")
    var infoButton: ImageButton? = null

    @SerializedName("Close button")
    var closeButton: ImageButton? = null
}
