/*
 * Moves a statistics snapshot between its domain model and database row by copying all 35 fields
 * positionally in the same order both ways, with null mapping to null. The fields come in groups:
 * follower, following and media id lists each with a fetched flag; six derived audiences each with
 * ids, a trend and a synced flag; likes and comments each with item ids, user ids, a trend and a
 * synced flag; and a final completion flag.
 */
package com.obnorel.instatracker.data.mapping

import com.obnorel.instatracker.data.database.entity.StatisticsEntity
import com.obnorel.instatracker.domain.model.Statistics

internal object StatisticsMapper {

    /**
     * Arguments are positional and many share a type, so swapping two id lists or two flags would
     * still compile; a new field has to be placed at the matching position here, in
     * entityToDomain, and in both constructors.
     */
    fun domainToEntity(statistics: Statistics?): StatisticsEntity? =
        if (statistics == null) null else StatisticsEntity(
            statistics.id,
            statistics.date,
            statistics.followersIds,
            statistics.isFollowersFetched,
            statistics.followingIds,
            statistics.isFollowingFetched,
            statistics.mediaIds,
            statistics.isMediaFetched,
            statistics.secretFansIds,
            statistics.secretFansTrend,
            statistics.isSecretFansSynced,
            statistics.lostFollowersIds,
            statistics.lostFollowersTrend,
            statistics.isLostFollowersSynced,
            statistics.newFollowersIds,
            statistics.newFollowersTrend,
            statistics.isNewFollowersSynced,
            statistics.notFollowingBackIds,
            statistics.notFollowingBackTrend,
            statistics.isNotFollowingBackSynced,
            statistics.friendsIds,
            statistics.friendsTrend,
            statistics.isFriendsSynced,
            statistics.fansIds,
            statistics.fansTrend,
            statistics.isFansSynced,
            statistics.likesIds,
            statistics.likersIds,
            statistics.likesTrend,
            statistics.isLikesSynced,
            statistics.commentsIds,
            statistics.commentatorsIds,
            statistics.commentsTrend,
            statistics.isCommentsSynced,
            statistics.isCompleted
        )

    /**
     * Mirror of domainToEntity, so converting to an entity and back gives the same field values as
     * long as both classes keep one field order.
     */
    fun entityToDomain(statistics: StatisticsEntity?): Statistics? = if (statistics == null) null
        else Statistics(
            statistics.id,
            statistics.date,
            statistics.followersIds,
            statistics.isFollowersFetched,
            statistics.followingIds,
            statistics.isFollowingFetched,
            statistics.mediaIds,
            statistics.isMediaFetched,
            statistics.secretFansIds,
            statistics.secretFansTrend,
            statistics.isSecretFansSynced,
            statistics.lostFollowersIds,
            statistics.lostFollowersTrend,
            statistics.isLostFollowersSynced,
            statistics.newFollowersIds,
            statistics.newFollowersTrend,
            statistics.isNewFollowersSynced,
            statistics.notFollowingBackIds,
            statistics.notFollowingBackTrend,
            statistics.isNotFollowingBackSynced,
            statistics.friendsIds,
            statistics.friendsTrend,
            statistics.isFriendsSynced,
            statistics.fansIds,
            statistics.fansTrend,
            statistics.isFansSynced,
            statistics.likesIds,
            statistics.likersIds,
            statistics.likesTrend,
            statistics.isLikesSynced,
            statistics.commentsIds,
            statistics.commentatorsIds,
            statistics.commentsTrend,
            statistics.isCommentsSynced,
            statistics.isCompleted
        )
}
