/*
 * Gson model of one feed page: the items array fills the inherited items list, with optional
 * next_max_id and status strings beside it.
 */
package com.obnorel.instatracker.data.network.pojo.response.feed

import com.google.gson.annotations.SerializedName
import com.obnorel.instatracker.data.network.pojo.response.base.ListResponse

data class FeedResponse(
    @SerializedName("items") override val items: List<FeedItemResponse>,
    @SerializedName("next_max_id") val nextMaxId: String?,
    @SerializedName("status") val status: String?
) : ListResponse<FeedItemResponse>()
