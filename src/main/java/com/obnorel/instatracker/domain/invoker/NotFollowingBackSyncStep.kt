/*
 * Finds accounts in the current following list that are not in the current followers list. It
 * appends them to the shared not-following-back list, records the trend relative to the previous
 * completed run, and saves the statistics through the invoker. The isNotFollowingBackSynced guard
 * makes later calls do nothing.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.domain.model.Statistics

class NotFollowingBackSyncStep(
    private val currentStats: Statistics,
    private val currentSyncNotFollowingBackIds: MutableList<String>,
    private val currentSyncFollowingIds: List<String>,
    private val currentSyncFollowersIds: List<String>,
    private val invoker: StatisticsSyncInvoker,
    private val previousCompletedStats: Statistics?
) {
    suspend operator fun invoke() {
        if (!currentStats.isNotFollowingBackSynced) {
            // For example, following [b,c,d] and followers [a,b,c] give [d]. Any id in following
            // that is not a follower is kept, including repeated entries.
            val notFollowingBackIds = currentSyncFollowingIds.minus(currentSyncFollowersIds.toSet())
            currentSyncNotFollowingBackIds.addAll(notFollowingBackIds)
            currentStats.apply {
                this.notFollowingBackIds = currentSyncNotFollowingBackIds
                // For example, 2 now minus 5 before gives -3. The value is 0 when there is no
                // previous completed run.
                notFollowingBackTrend =
                    previousCompletedStats?.notFollowingBackIds?.size?.let { currentSyncNotFollowingBackIds.size - it }
                        ?: 0
                isNotFollowingBackSynced = true
                // This is true only when all ten flags are set, whichever step happens to finish
                // last.
                isCompleted = isFollowersFetched && isFollowingFetched && isSecretFansSynced &&
                        isLostFollowersSynced && isNewFollowersSynced && isNotFollowingBackSynced &&
                        isFriendsSynced && isFansSynced && isLikesSynced && isCommentsSynced
            }
            invoker.putStatistics(currentStats)
        }
    }
}
