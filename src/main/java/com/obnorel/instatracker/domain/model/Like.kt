/*
 * A like on a media item, where only id and mediaId are non-null.
 */
package com.obnorel.instatracker.domain.model

data class Like(
    val id: String,
    val mediaId: String,
    val userId: String?,
    val date: Long?
)
