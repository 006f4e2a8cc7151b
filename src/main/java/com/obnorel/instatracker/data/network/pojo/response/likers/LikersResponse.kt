/*
 * Models the likers list reply that Gson fills from JSON, with the users array serving as the
 * items of the ListResponse base.
 */
package com.obnorel.instatracker.data.network.pojo.response.likers

import com.google.gson.annotations.SerializedName
import com.obnorel.instatracker.data.network.pojo.response.base.ListResponse
import com.obnorel.instatracker.data.network.pojo.response.users.UserItemResponse

data class LikersResponse(
    @SerializedName("users")
    override val items: List<UserItemResponse>,
    @SerializedName("next_max_id")
    val nextMaxId: String?,
    @SerializedName("user_count")
    val userCount: Int?,
    @SerializedName("status")
    val status: String?
) : ListResponse<UserItemResponse>()
