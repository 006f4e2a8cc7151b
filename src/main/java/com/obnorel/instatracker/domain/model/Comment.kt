/*
 * A comment on a media item, where id and mediaId are always present.
 */
package com.obnorel.instatracker.domain.model

data class Comment(
    val id: String,
    val mediaId: String,
    val userId: String?,
    val date: Long?,
    val text: String?
)
