/*
 * Wraps the nullable candidates array of ImageResponse entries for one media item.
 */
package com.obnorel.instatracker.data.network.pojo.response.feed

import com.google.gson.annotations.SerializedName

data class ImageVersionsResponse(
    @SerializedName("candidates") val candidates: List<ImageResponse>?
)
