/*
 * Holds one user entry of a users array, and Gson maps each JSON key named in SerializedName onto
 * its property.
 */
package com.obnorel.instatracker.data.network.pojo.response.users

import com.google.gson.annotations.SerializedName

data class UserItemResponse(
    @SerializedName("pk")
    val userId: String,
    @SerializedName("username")
    val username: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("is_private")
    val isPrivate: Boolean?,
    @SerializedName("profile_pic_url")
    val profilePicUrl: String?,
)
