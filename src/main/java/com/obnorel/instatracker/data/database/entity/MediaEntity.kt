/*
 * Keeps a media item's like and comment data side by side: each has a count, two id lists, a
 * nullable next-id string and a synced flag; date, type and url may be null.
 */
package com.obnorel.instatracker.data.database.entity

import com.obnorel.instatracker.domain.model.MediaType

data class MediaEntity(
    val id: String,
    val date: Long?,
    val type: MediaType?,
    val likesCount: Int,
    val likesIds: List<String>,
    val likersIds: List<String>,
    val likesNextMaxId: String?,
    val isLikesSynced: Boolean,
    val commentsCount: Int,
    val commentsIds: List<String>,
    val commentatorsIds: List<String>,
    val commentsNextMinId: String?,
    val isCommentsSynced: Boolean,
    val url: String?,
)
