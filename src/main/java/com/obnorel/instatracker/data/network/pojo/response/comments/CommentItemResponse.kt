/*
 * Gson model of one comment: pk becomes the required id, while author id, text, creation time and
 * an embedded user record may each be missing.
 */
package com.obnorel.instatracker.data.network.pojo.response.comments

import com.google.gson.annotations.SerializedName
import com.obnorel.instatracker.data.network.pojo.response.users.UserItemResponse

data class CommentItemResponse(
    @SerializedName("pk") val id: String,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("created_at") val date: Long?,
    @SerializedName("user") val user: UserItemResponse?
)
