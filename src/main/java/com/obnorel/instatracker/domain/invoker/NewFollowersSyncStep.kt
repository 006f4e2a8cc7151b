/*
 * Finds current followers that were absent from the initial statistics' followers, which is the
 * reverse direction of the lost-followers step. It appends them to the shared new-followers list,
 * records the trend against the previous completed run, and saves through the invoker. The
 * isNewFollowersSynced guard keeps a repeat call from appending twice.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.domain.model.Statistics

class NewFollowersSyncStep(
    private val currentStats: Statistics,
    private val initialStats: Statistics?,
    private val invoker: StatisticsSyncInvoker,
    private val currentSyncNewFollowersIds: MutableList<String>,
    private val currentSyncFollowersIds: List<String>,
    private val previousCompletedStats: Statistics?
) {
    suspend operator fun invoke() {
        if (!currentStats.isNewFollowersSynced) {
            // For example, current [b,c,d] and initial [a,b,c] give [d]. Without initial
            // statistics the result is null and the list is left unchanged.
            val newFollowersIds =
                initialStats?.let { currentSyncFollowersIds.minus(it.followersIds.toSet()) }
            if (newFollowersIds != null) currentSyncNewFollowersIds.addAll(newFollowersIds)
            currentStats.apply {
                this.newFollowersIds = currentSyncNewFollowersIds
                // For example, 3 new now against 1 before gives 2. The value is 0 when there are
                // no previous completed statistics.
                newFollowersTrend =
                    previousCompletedStats?.newFollowersIds?.size?.let { currentSyncNewFollowersIds.size - it }
                        ?: 0
                isNewFollowersSynced = true
                // This is recomputed here so that the step that sets the last remaining flag is
                // the one that marks completion.
                isCompleted = isFollowersFetched && isFollowingFetched && isSecretFansSynced &&
                        isLostFollowersSynced && isNewFollowersSynced && isNotFollowingBackSynced &&
                        isFriendsSynced && isFansSynced && isLikesSynced && isCommentsSynced
            }
            invoker.putStatistics(currentStats)
        }
    }
}
