/*
 * Accessory image settings for the purchase button: ViewConfig settings plus a tint color string.
 */
package com.obriria.screens.subscription.onebutton.configuration

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

class AccessoryImage : ViewConfig() {

    @SerializedName("Tint color")
    var tintColor: String? = null

}
