/*
 * Gson model of one page of comments: the comments array fills the inherited items list, while
 * next_max_id, next_min_id, comment_count and status are kept as nullable extras.
 */
package com.obnorel.instatracker.data.network.pojo.response.comments

import com.google.gson.annotations.SerializedName
import com.obnorel.instatracker.data.network.pojo.response.base.ListResponse

data class CommentsResponse(
    @SerializedName("comments") override val items: List<CommentItemResponse>,
    @SerializedName("next_max_id") val nextMaxId: String?,
    @SerializedName("next_min_id") val nextMinId: String?,
    @SerializedName("comment_count") val commentCount: Int?,
    @SerializedName("status") val status: String?
) : ListResponse<CommentItemResponse>()
