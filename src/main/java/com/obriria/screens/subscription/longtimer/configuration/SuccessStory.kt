/*
 * Gson-mapped settings for one success story: an image plus count, description, name and location
 * labels, each a PlainTitle.
 */
package com.obriria.screens.subscription.longtimer.configuration

import com.obriria.screens.configuration.Image
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SuccessStory {
    @Expose
    @SerializedName("Image")
    var image: Image? = null

    @SerializedName("Count label")
    var count: PlainTitle? = null

    @SerializedName("Description label")
    var countDescription: PlainTitle? = null

    @SerializedName("Name label")
    var name: PlainTitle? = null

    @SerializedName("Location label")
    var location: PlainTitle? = null
}
