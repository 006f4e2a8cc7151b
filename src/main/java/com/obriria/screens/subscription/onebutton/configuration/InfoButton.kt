/*
 * Info button settings: ViewConfig settings plus an Image carrying only a tint color.
 */
package com.obriria.screens.subscription.onebutton.configuration

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

class InfoButton : ViewConfig() {

    @SerializedName("Image")
    var image: Image? = null

}
