/*
 * Finds the ids that appear in both the current followers list and the current following list,
 * then stores them on the shared current statistics and saves them through the invoker. The
 * isFriendsSynced guard makes the step a no-op once it has run.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.domain.model.Statistics

class FriendsSyncStep(
    private val currentStats: Statistics,
    private val currentSyncFriendsIds: MutableList<String>,
    private val currentSyncFollowersIds: List<String>,
    private val currentSyncFollowingIds: List<String>,
    private val invoker: StatisticsSyncInvoker,
    private val previousCompletedStats: Statistics?
) {
    suspend operator fun invoke() {
        if (!currentStats.isFriendsSynced) {
            // intersect returns a Set, so duplicates collapse. For example, followers [a,b,c] and
            // following [b,c,d] give {b,c}.
            val friendsIds = currentSyncFollowersIds.intersect(currentSyncFollowingIds.toSet())
            currentSyncFriendsIds.addAll(friendsIds)
            currentStats.apply {
                this.friendsIds = currentSyncFriendsIds
                // This is the change from the previous completed run, for example 5 now minus 3
                // before gives 2. It is 0 when there are no previous completed statistics.
                friendsTrend =
                    previousCompletedStats?.friendsIds?.size?.let { currentSyncFriendsIds.size - it } ?: 0
                isFriendsSynced = true
                // This is true only when all ten flags are set, so whichever step runs last marks
                // the statistics complete.
                isCompleted = isFollowersFetched && isFollowingFetched && isSecretFansSynced &&
                        isLostFollowersSynced && isNewFollowersSynced && isNotFollowingBackSynced &&
                        isFriendsSynced && isFansSynced && isLikesSynced && isCommentsSynced
            }
            invoker.putStatistics(currentStats)
        }
    }
}
