/*
 * Extends ViewConfig with a tint colour and a URL whose JSON value type is left open.
 */
package com.obriria.screens.configuration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Image: ViewConfig() {

    @SerializedName("Tint color")
    var tintColor: String? = null

    @Expose
    @SerializedName("URL")
    var url: Any? = null

}
