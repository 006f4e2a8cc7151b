/*
 * Gson model of one feed post: pk maps to id and taken_at to date; type, counts and image versions
 * are nullable, while carousel_media is declared a non-null list.
 */
package com.obnorel.instatracker.data.network.pojo.response.feed

import com.google.gson.annotations.SerializedName

data class FeedItemResponse(
    @SerializedName("pk") val id: String,
    @SerializedName("taken_at") val date: Long?,
    @SerializedName("media_type") val type: MediaTypeResponse?,
    @SerializedName("like_count") val likeCount: Int?,
    @SerializedName("comment_count") val commentCount: Int?,
    @SerializedName("image_versions2") val imageVersions: ImageVersionsResponse?,
    @SerializedName("carousel_media") val carouselMedia: List<CarouselItemResponse>
)
