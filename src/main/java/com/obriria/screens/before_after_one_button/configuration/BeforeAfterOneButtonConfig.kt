/*
 * Holds the Gson-mapped settings for a one-button before/after screen. Each property is filled
 * from the JSON key in its SerializedName annotation, spaces included. Any key missing from the
 * JSON leaves its property null, so readers must handle null for every field.
 */
package com.obriria.screens.before_after_one_button.configuration

import com.obriria.screens.before.after.configuration.SubscribeButton
import com.obriria.screens.configuration.Image
import com.obriria.screens.configuration.ImageButton
import com.obriria.screens.configuration.ViewConfig
import com.obriria.screens.sneakers.configuration.Gradient
import com.google.gson.annotations.SerializedName

class BeforeAfterOneButtonConfig {

    /**
     * The Kotlin name firstTitle differs from the JSON key "Title", so renaming the property is
     * safe but changing the annotation string breaks the mapping.
     */
    @SerializedName("Title")
    var firstTitle: ViewConfig? = null

    @SerializedName("Subtitle")
    var subtitle: ViewConfig? = null

    /**
     * Declared val, so only deserialization fills the three text blocks; other code cannot
     * reassign them.
     */
    @SerializedName("Text Block 1")
    val block1: TextBlock? = null

    @SerializedName("Text Block 2")
    val block2: TextBlock? = null

    @SerializedName("Text Block 3")
    val block3: TextBlock? = null

    @SerializedName("Gradient")
    var gradient: List<Gradient>? = null

    @SerializedName("First button")
    var firstButton: SubscribeButton? = null

    @SerializedName("Close button")
    var closeButton: ImageButton? = null

    @SerializedName("Discount")
    var discount: ViewConfig? = null

    @SerializedName("Image")
    var image: Image? = null

}
