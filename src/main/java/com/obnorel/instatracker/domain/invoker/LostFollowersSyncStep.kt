/*
 * Finds followers present in the initial statistics but missing from the current followers list.
 * These are appended to the shared lost-followers list, the trend is recorded against the previous
 * completed run, and the statistics are saved through the invoker. The isLostFollowersSynced guard
 * stops a repeat run from appending the same ids again.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.domain.model.Statistics

class LostFollowersSyncStep(
    private val currentStats: Statistics,
    private val initialStats: Statistics?,
    private val invoker: StatisticsSyncInvoker,
    private val currentSyncLostFollowersIds: MutableList<String>,
    private val currentSyncFollowersIds: List<String>,
    private val previousCompletedStats: Statistics?
) {
    suspend operator fun invoke() {
        if (!currentStats.isLostFollowersSynced) {
            // For example, initial [a,b,c] and current [b,c,d] give [a]. The result is null when
            // there are no initial statistics, and then nothing is appended.
            val lostFollowersIds =
                initialStats?.followersIds?.minus(currentSyncFollowersIds.toSet())

            if (lostFollowersIds != null) currentSyncLostFollowersIds.addAll(lostFollowersIds)

            currentStats.apply {
                this.lostFollowersIds = currentSyncLostFollowersIds
                // The trend is the current count minus the previous completed count, for example 1
                // minus 4 gives -3. It falls back to 0 when there is no previous run.
                lostFollowersTrend =
                    previousCompletedStats?.lostFollowersIds?.size?.let { currentSyncLostFollowersIds.size - it }
                        ?: 0
                isLostFollowersSynced = true
                // This stays false until every one of the ten sync and fetch flags is true.
                isCompleted = isFollowersFetched && isFollowingFetched && isSecretFansSynced &&
                        isLostFollowersSynced && isNewFollowersSynced && isNotFollowingBackSynced &&
                        isFriendsSynced && isFansSynced && isLikesSynced && isCommentsSynced
            }
            invoker.putStatistics(currentStats)
        }
    }
}
