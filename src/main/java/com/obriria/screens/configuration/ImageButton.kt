package com.obriria.screens.configuration

import com.google.gson.annotations.SerializedName

/**
 * A close or info button: its own styling plus the image inside it.
 */
class ImageButton : ViewConfig() {
    @SerializedName("Image")
    var image: Image? = null
}
