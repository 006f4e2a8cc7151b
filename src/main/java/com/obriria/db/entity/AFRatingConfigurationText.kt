/*
 * Styles the title or subtitle of the rating prompt, read from JSON into Realm, and maps it to a
 * ViewConfig with the same four fields.
 */
package com.obriria.db.entity

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AFRatingConfigurationText : RealmObject() {
    /**
     * Keyed by its text, so entries with equal text share one primary key in Realm.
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


    fun toViewConfig(): ViewConfig {
        val viewConfig = ViewConfig()
        viewConfig.text = text
        viewConfig.textColor = textColor
        viewConfig.textSize = fontSize
        viewConfig.fontWeight = fontWeight
        return viewConfig
    }
}
