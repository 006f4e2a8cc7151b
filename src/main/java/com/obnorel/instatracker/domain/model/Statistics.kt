/*
 * Holds one snapshot of account statistics: id lists for followers, following, media and derived
 * groups, most paired with a fetched or synced flag and a trend count. Callers change it through
 * set, which runs their block on the same instance and then refreshes isCompleted, so flags
 * assigned directly leave isCompleted stale until the next set call.
 */
package com.obnorel.instatracker.domain.model

import java.util.UUID

/**
 * Unless given, id is a fresh random UUID and date is the current epoch-millisecond time; copy
 * keeps both.
 */
data class Statistics(
  val id: String = UUID.randomUUID().toString(),
  val date: Long = System.currentTimeMillis(),
  var followersIds: List<String> = emptyList(),
  var isFollowersFetched: Boolean = false,
  var followingIds: List<String> = emptyList(),
  var isFollowingFetched: Boolean = false,
  var mediaIds: List<String> = emptyList(),
  var isMediaFetched: Boolean = false,
  var secretFansIds: List<String> = emptyList(),
  var secretFansTrend: Int = 0,
  var isSecretFansSynced: Boolean = false,
  var lostFollowersIds: List<String> = emptyList(),
  var lostFollowersTrend: Int = 0,
  var isLostFollowersSynced: Boolean = false,
  var newFollowersIds: List<String> = emptyList(),
  var newFollowersTrend: Int = 0,
  var isNewFollowersSynced: Boolean = false,
  var notFollowingBackIds: List<String> = emptyList(),
  var notFollowingBackTrend: Int = 0,
  var isNotFollowingBackSynced: Boolean = false,
  var friendsIds: List<String> = emptyList(),
  var friendsTrend: Int = 0,
  var isFriendsSynced: Boolean = false,
  var fansIds: List<String> = emptyList(),
  var fansTrend: Int = 0,
  var isFansSynced: Boolean = false,
  var likesIds: List<String> = emptyList(),
  var likersIds: List<String> = emptyList(),
  var likesTrend: Int = 0,
  var isLikesSynced: Boolean = false,
  var commentsIds: List<String> = emptyList(),
  var commentatorsIds: List<String> = emptyList(),
  var commentsTrend: Int = 0,
  var isCommentsSynced: Boolean = false,
  var isCompleted: Boolean = false
) {
  // Applies the changes, then recomputes whether every step has finished.
  fun set(block: (Statistics) -> Unit): Statistics {
    block(this)
    // True only when all ten flags below are true; one false flag, such as isLikesSynced, keeps it
    // false.
    isCompleted = isFollowersFetched && isFollowingFetched && isSecretFansSynced && isLostFollowersSynced &&
        isNewFollowersSynced && isNotFollowingBackSynced && isFriendsSynced && isFansSynced &&
        isLikesSynced && isCommentsSynced
    // Returns this same mutated instance rather than a copy.
    return this
  }
}
