/*
 * Describes one media item: its id, date, type and like and comment counts are read-only, while
 * its id lists, next-id strings, synced flags and url can change, defaulting to empty, null or
 * false.
 */
package com.obnorel.instatracker.domain.model

data class Media(
    val id: String,
    val date: Long? = null,
    val type: MediaType? = null,
    val likesCount: Int = 0,
    var likesIds: List<String> = listOf(),
    var likersIds: List<String> = listOf(),
    var likesNextMaxId: String? = null,
    var isLikesSynced: Boolean = false,
    val commentsCount: Int = 0,
    var commentsIds: List<String> = listOf(),
    var commentatorsIds: List<String> = listOf(),
    var commentsNextMinId: String? = null,
    var isCommentsSynced: Boolean = false,
    var url: String? = null
)
