/*
 * Links a comment id to a media id; other fields may be null.
 */
package com.obnorel.instatracker.data.database.entity

data class CommentEntity(
    val id: String,
    val mediaId: String,
    val userId: String? = null,
    val date: Long? = null,
    val text: String? = null,
)
