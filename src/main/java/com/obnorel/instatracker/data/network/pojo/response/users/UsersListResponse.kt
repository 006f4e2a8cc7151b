/*
 * Models a paged users list reply with the same users and cursor fields as LikersResponse, minus
 * the user count.
 */
package com.obnorel.instatracker.data.network.pojo.response.users

import com.google.gson.annotations.SerializedName
import com.obnorel.instatracker.data.network.pojo.response.base.ListResponse

data class UsersListResponse(
    @SerializedName("users")
    override val items: List<UserItemResponse>,
    @SerializedName("next_max_id")
    val nextMaxId: String?,
    @SerializedName("status")
    val status: String?
) : ListResponse<UserItemResponse>()
