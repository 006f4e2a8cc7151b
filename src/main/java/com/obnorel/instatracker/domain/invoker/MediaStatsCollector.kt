/*
 * Merges each snapshot of media into the running statistics. Like and comment IDs and their
 * authors are combined without duplicates, and trends are measured against the last completed
 * statistics. Anyone who liked or commented without following is added as a secret fan. The
 * statistics are saved after every non-null media item, so a snapshot holding three media causes
 * three saves.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.Statistics
import kotlinx.coroutines.flow.FlowCollector

internal class MediaStatsCollector(
    private val currentStats: Statistics,
    private val invoker: StatisticsSyncInvoker,
    private val previousCompletedStats: Statistics?
) : FlowCollector<List<Media?>> {
    override suspend fun emit(value: List<Media?>) {
        // Each snapshot repeats media from earlier snapshots, and distinct keeps the totals from
        // growing on those repeats.
        value.forEach { media ->
            media?.let {
                currentStats.likesIds =
                    (currentStats.likesIds + it.likesIds).distinct()
                currentStats.likersIds =
                    (currentStats.likersIds + it.likersIds).distinct()
                // Example: 12 likes now against 10 in the previous stats gives a trend of 2, and
                // with no previous stats it is 0.
                currentStats.likesTrend =
                    previousCompletedStats?.let { currentStats.likesIds.size - it.likesIds.size } ?: 0

                currentStats.commentsIds = (currentStats.commentsIds + it.commentsIds).distinct()
                currentStats.commentatorsIds = (currentStats.commentatorsIds + it.commentatorsIds).distinct()
                currentStats.commentsTrend =
                    previousCompletedStats?.let { currentStats.commentsIds.size - it.commentsIds.size } ?: 0

                // Ghost fans: likers and commentators who are not followers
                val interactionIds = (currentStats.likersIds + currentStats.commentatorsIds).distinct()
                // Example: interactors [a, b, x] minus followers [a, b] leaves the ghost x.
                val ghosts = interactionIds - currentStats.followersIds.toSet()
                // Ghosts are only ever added here, so someone who follows later stays among the
                // secret fans.
                currentStats.secretFansIds = (currentStats.secretFansIds + ghosts).distinct()
                currentStats.secretFansTrend = previousCompletedStats?.let {
                    currentStats.secretFansIds.size - it.secretFansIds.size
                } ?: 0

                // This collector sets none of the ten flags, so completion here depends only on
                // flags set elsewhere.
                currentStats.isCompleted = currentStats.isFollowersFetched &&
                        currentStats.isFollowingFetched &&
                        currentStats.isSecretFansSynced &&
                        currentStats.isLostFollowersSynced &&
                        currentStats.isNewFollowersSynced &&
                        currentStats.isNotFollowingBackSynced &&
                        currentStats.isFriendsSynced &&
                        currentStats.isFansSynced && currentStats.isLikesSynced &&
                        currentStats.isCommentsSynced
                invoker.putStatistics(currentStats)
            }
        }
    }
}
