/*
 * Gson model of one carousel entry: a required pk id, with media type and image versions both
 * optional.
 */
package com.obnorel.instatracker.data.network.pojo.response.feed

import com.google.gson.annotations.SerializedName

data class CarouselItemResponse(
    @SerializedName("pk") val id: String,
    @SerializedName("media_type") val type: MediaTypeResponse?,
    @SerializedName("image_versions2") val imageVersions: ImageVersionsResponse?
)
