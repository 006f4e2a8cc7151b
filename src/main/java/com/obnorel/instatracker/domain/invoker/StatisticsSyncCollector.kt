/*
 * Acts as a flow collector that copies each emitted triple of followers, following and media fetch
 * flags onto one Statistics object, recomputes its completion flag, and passes that same object to
 * putStatistics on every emission.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.domain.model.Statistics
import kotlinx.coroutines.flow.FlowCollector

class StatisticsSyncCollector(
        private val currentStats: Statistics,
        private val invoker: StatisticsSyncInvoker
) : FlowCollector<Triple<Boolean, Boolean, Boolean>> {
    override suspend fun emit(value: Triple<Boolean, Boolean, Boolean>) {
        currentStats.apply {
            isFollowersFetched = value.first
            isFollowingFetched = value.second
            isMediaFetched = value.third
            // Completion requires followers and following to be fetched plus every sync flag; the
            // media-fetched flag is not part of it.
            isCompleted = isFollowersFetched
                    && isFollowingFetched
                    && isSecretFansSynced
                    && isLostFollowersSynced
                    && isNewFollowersSynced
                    && isNotFollowingBackSynced
                    && isFriendsSynced
                    && isFansSynced
                    && isLikesSynced
                    && isCommentsSynced
        }
        invoker.putStatistics(currentStats)
    }
}
