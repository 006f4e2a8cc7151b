/*
 * Links a like id to a media id; user and date may be null.
 */
package com.obnorel.instatracker.data.database.entity

data class LikeEntity(
    val id: String,
    val mediaId: String,
    val userId: String? = null,
    val date: Long? = null,
)
