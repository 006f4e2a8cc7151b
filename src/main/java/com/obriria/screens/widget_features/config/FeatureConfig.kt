/*
 * Gson-mapped settings for one feature entry: an optional image and a ViewConfig title, each null
 * when absent.
 */
package com.obriria.screens.widget_features.config

import com.obriria.screens.configuration.Image
import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

class FeatureConfig {

    @SerializedName("Image")
    var image: Image? = null

    @SerializedName("Title")
    var title: ViewConfig? = null

}
