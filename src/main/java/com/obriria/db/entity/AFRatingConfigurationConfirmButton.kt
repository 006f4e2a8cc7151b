/*
 * Styles one button of the rating prompt, stored in Realm and read from JSON, and turns that style
 * into a ViewConfig for the screen code.
 */
package com.obriria.db.entity

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AFRatingConfigurationConfirmButton : RealmObject() {
    /**
     * The label doubles as the Realm primary key, so buttons with the same text cannot be kept as
     * separate stored objects.
     */
    @PrimaryKey
    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("font_weight")
    @Expose
    var fontWeight: String? = null
    @SerializedName("font_size")
    @Expose
    var fontSize: Float? = null
    @SerializedName("text_color")
    @Expose
    var textColor: String? = null
    @SerializedName("text_all_caps")
    @Expose
    var textAllCaps: Boolean? = null


    /**
     * Copies text, color, size and weight; textAllCaps is not passed on.
     */
    fun toViewConfig(): ViewConfig {
        val viewConfig = ViewConfig()
        viewConfig.text = text
        viewConfig.textColor = textColor
        viewConfig.textSize = fontSize
        viewConfig.fontWeight = fontWeight
        return viewConfig
    }
}
