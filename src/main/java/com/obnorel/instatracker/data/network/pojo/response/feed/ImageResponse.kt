/*
 * Gson model of one image candidate: width, height and URL, each possibly absent.
 */
package com.obnorel.instatracker.data.network.pojo.response.feed

import com.google.gson.annotations.SerializedName

data class ImageResponse(
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?,
    @SerializedName("url") val url: String?
)
