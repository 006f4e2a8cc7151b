/*
 * Holds styling values that Gson fills from the JSON keys named in SerializedName, such as "Font
 * size". Every field is nullable and starts null, and View.set treats null as unset and then looks
 * in its default config, so a JSON document may give any subset of keys.
 */
package com.obriria.screens.configuration

import com.google.gson.annotations.SerializedName

open class ViewConfig {
    @SerializedName("Font size")
    var textSize: Float? = null

    @SerializedName("Corner radius")
    var cornerRadius: Float? = null

    @SerializedName("Opacity")
    var alpha: Float? = null

    @SerializedName("Text")
    var text: String? = null

    @SerializedName("Text color")
    var textColor: String? = null

    @SerializedName("Is enabled")
    var isEnabled: Boolean? = null

    @SerializedName("Font weight")
    var fontWeight: String? = null

    @SerializedName("Border width")
    var borderSize: Float? = null

    @SerializedName("Border color")
    var borderColor: String? = null

    @SerializedName("Selected border color")
    var selectedBorderColor: String? = null

    @SerializedName("Background color")
    var backgroundColor: String? = null

    @SerializedName("Selected background color")
    var selectedBackgroundColor: String? = null
}
