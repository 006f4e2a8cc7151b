/*
 * Gson-mapped settings for a reviews section: title, subtitle, color string, header image, a
 * review list and an overall rating.
 */
package com.obriria.screens.subscription.longtimer.configuration

import com.obriria.screens.configuration.Image
import com.google.gson.annotations.SerializedName

class Reviews {

    @SerializedName("Title")
    var title: Title? = null

    @SerializedName("Subtitle")
    var subtitle: Title? = null

    @SerializedName("Color")
    var color: String? = null

    @SerializedName("Header image")
    var headerImage: Image? = null

    @SerializedName("Data")
    var data: MutableList<Review>? = null

    /**
     * A primitive float, so an absent key leaves it at 0 rather than null.
     */
    @SerializedName("Overall rating")
    var overall:Float = 0f
}
