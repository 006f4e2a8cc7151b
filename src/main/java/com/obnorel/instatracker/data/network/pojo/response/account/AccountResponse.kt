/*
 * Gson fills this account model from pk, username, full_name and the other snake_case JSON keys.
 * userId is the only non-nullable property, and the counts are Int?, so a missing key leaves them
 * null.
 */
package com.obnorel.instatracker.data.network.pojo.response.account

import com.google.gson.annotations.SerializedName

data class AccountResponse(
    @SerializedName("pk") val userId: String,
    @SerializedName("username") val username: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("is_private") val isPrivate: Boolean?,
    @SerializedName("profile_pic_url") val profilePicUrl: String?,
    @SerializedName("media_count") val mediaCount: Int?,
    @SerializedName("follower_count") val followerCount: Int?,
    @SerializedName("following_count") val followingCount: Int?
)
