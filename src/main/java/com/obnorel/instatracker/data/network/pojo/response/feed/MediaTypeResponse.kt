/*
 * Gson reads media_type codes 1, 2 and 8 as PHOTO, VIDEO and CAROUSEL.
 */
package com.obnorel.instatracker.data.network.pojo.response.feed

import com.google.gson.annotations.SerializedName

enum class MediaTypeResponse {

    @SerializedName("1") PHOTO,
    @SerializedName("2") VIDEO,
    @SerializedName("8") CAROUSEL

}
