/*
 * Holds one statistics snapshot as a Kotlin data class: id lists for each category of accounts or
 * posts, Int trends, and fetched or synced flags.
 */
package com.obnorel.instatracker.data.database.entity

/**
 * Equals, hashCode and copy cover every constructor property, so reassigning the var fields
 * mediaIds or isMediaFetched changes the hash code of an instance already stored in a hash-based
 * collection. Most categories carry id lists plus an Int trend and a synced flag.
 */
data class StatisticsEntity(
    val id: String,
    val date: Long,
    val followersIds: List<String>,
    val isFollowersFetched: Boolean,
    val followingIds: List<String>,
    val isFollowingFetched: Boolean,
    var mediaIds: List<String>,
    var isMediaFetched: Boolean,
    val secretFansIds: List<String>,
    val secretFansTrend: Int,
    val isSecretFansSynced: Boolean,
    val lostFollowersIds: List<String>,
    val lostFollowersTrend: Int,
    val isLostFollowersSynced: Boolean,
    val newFollowersIds: List<String>,
    val newFollowersTrend: Int,
    val isNewFollowersSynced: Boolean,
    val notFollowingBackIds: List<String>,
    val notFollowingBackTrend: Int,
    val isNotFollowingBackSynced: Boolean,
    val friendsIds: List<String>,
    val friendsTrend: Int,
    val isFriendsSynced: Boolean,
    val fansIds: List<String>,
    val fansTrend: Int,
    val isFansSynced: Boolean,
    val likesIds: List<String>,
    val likersIds: List<String>,
    val likesTrend: Int,
    val isLikesSynced: Boolean,
    val commentsIds: List<String>,
    val commentatorsIds: List<String>,
    val commentsTrend: Int,
    val isCommentsSynced: Boolean,
    val isCompleted: Boolean
)
