/*
 * Derives fans as followers who are not in the following list, appends them to the running fan
 * list, records a trend against the last completed statistics, and saves the result through the
 * invoker. The fans-synced flag guards the step, so repeated calls on the same statistics do
 * nothing. The step sets that flag before it recomputes overall completion.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.domain.model.Statistics

internal class FansSyncStep(
    private val currentStats: Statistics,
    private val currentSyncFansIds: MutableList<String>,
    private val currentSyncFollowersIds: List<String>,
    private val currentSyncFollowingIds: List<String>,
    private val invoker: StatisticsSyncInvoker,
    private val previousCompletedStats: Statistics?
) {
    suspend operator fun invoke() {
        if (!currentStats.isFansSynced) {
            // Example: followers [a, b, c] minus following [b] gives fans [a, c].
            val fans = (currentSyncFollowersIds - currentSyncFollowingIds.toSet()).toMutableList()
            currentSyncFansIds.addAll(fans)
            currentStats.fansIds = currentSyncFansIds

            // Тренд по Фанам
            currentStats.fansTrend = previousCompletedStats?.let {
                // Example: 5 fans now against 3 in the previous stats gives a trend of 2, and with
                // no previous stats the trend is 0.
                currentSyncFansIds.size - it.fansIds.size
            } ?: 0

            currentStats.isFansSynced = true
            // The statistics count as completed only when all ten flags are true, and this step
            // supplies only the fans flag.
            currentStats.isCompleted = currentStats.isFollowersFetched &&
                    currentStats.isFollowingFetched &&
                    currentStats.isSecretFansSynced &&
                    currentStats.isLostFollowersSynced &&
                    currentStats.isNewFollowersSynced &&
                    currentStats.isNotFollowingBackSynced &&
                    currentStats.isFriendsSynced &&
                    currentStats.isFansSynced
                    && currentStats.isLikesSynced &&
                    currentStats.isCommentsSynced
            invoker.putStatistics(currentStats)
        }
    }
}
