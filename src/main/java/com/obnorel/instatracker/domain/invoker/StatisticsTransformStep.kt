/*
 * Merges one batch of fetched follower, following and media ids into running lists that are kept
 * across calls. It writes those lists onto the current statistics and saves them through the
 * invoker. Unlike the sync steps it has no guard flag, so each call merges and saves again. The
 * first component of each input pair is returned unchanged, in the order followers, following,
 * media.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.domain.model.Statistics

class StatisticsTransformStep(
    private val currentSyncFollowersIds: MutableList<String>,
    private val currentSyncFollowingIds: MutableList<String>,
    private val currentSyncMediaIds: MutableList<String>,
    private val currentStats: Statistics,
    private val invoker: StatisticsSyncInvoker
) {
    suspend operator fun invoke(
        followersResult: Pair<Boolean, List<String>>,
        followingResult: Pair<Boolean, List<String>>,
        mediaResult: Pair<Boolean, List<String>>
    ): Triple<Boolean, Boolean, Boolean> {
        // Subtracting the ids already collected means repeated batches add nothing twice. For
        // example, existing [a,b] and batch [b,c] append only c.
        currentSyncFollowersIds.addAll(followersResult.second.minus(currentSyncFollowersIds.toMutableSet()))
        currentSyncFollowingIds.addAll(followingResult.second.minus(currentSyncFollowingIds.toMutableSet()))
        currentSyncMediaIds.addAll(mediaResult.second.minus(currentSyncMediaIds.toMutableSet()))
        currentStats.apply {
            followersIds = currentSyncFollowersIds
            followingIds = currentSyncFollowingIds
            mediaIds = currentSyncMediaIds
            // No fetch or sync flag is changed here, so isCompleted only reflects flags that other
            // code has set.
            isCompleted = isFollowersFetched && isFollowingFetched && isSecretFansSynced &&
                    isLostFollowersSynced && isNewFollowersSynced && isNotFollowingBackSynced &&
                    isFriendsSynced && isFansSynced && isLikesSynced && isCommentsSynced
        }
        invoker.putStatistics(currentStats)
        // The Booleans are passed through as given and are not checked or combined here.
        return Triple(followersResult.first, followingResult.first, mediaResult.first)
    }
}
