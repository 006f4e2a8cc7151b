package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.ResultInvoker
import com.obnorel.instatracker.core.utils.result.data
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.usecase.database.MediaGetUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsInitialGetUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsPreviousCompletedGetUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsPutUseCase
import com.obnorel.instatracker.domain.usecase.prefs.SyncCompletedPercentagePutUseCase
import com.obnorel.instatracker.domain.usecase.prefs.SyncIsInProgressPutUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StatisticsSyncInvoker @Inject constructor(
        private val ioScope: CoroutineScope,
        private val putSyncCompletedPercentage: SyncCompletedPercentagePutUseCase,
        private val putSyncIsInProgress: SyncIsInProgressPutUseCase,
        private val syncAccount: AccountSyncInvoker,
        private val syncMediaItem: MediaItemSyncInvoker,
        private val syncUserFollowers: UserFollowersSyncInvoker,
        private val syncUserFollowing: UserFollowingSyncInvoker,
        private val syncMedia: UserMediaSyncInvoker,
        private val getInitialStatistics: StatisticsInitialGetUseCase,
        private val getPreviousCompletedStatistics: StatisticsPreviousCompletedGetUseCase,
        private val getLastStatistics: StatisticsLastGetUseCase,
        private val putStatistics: StatisticsPutUseCase,
        private val getMediaList: MediaGetUseCase,
        dispatcher: CoroutineDispatcher,
) : ResultInvoker<Nothing?>(dispatcher) {

    override suspend fun execute(parameters: Nothing?) {
        // The sync runs in ioScope, so execute returns as soon as it is launched, not when the
        // sync ends.
        ioScope.launch {
            putSyncIsInProgress.invoke(true)
            val initial = getInitialStatistics.invoke(null).first()
            val last: Statistics? = getLastStatistics.invoke(null).first()
            // A completed last record is itself the baseline for comparison.
            val previousCompleted: Statistics? =
                    if (last?.isCompleted == true) last else getPreviousCompletedStatistics.invoke(null).first()
            // An unfinished last record is continued, otherwise a new record is started
            val isNewStatistics = last?.isCompleted != false
            // When isNewStatistics is false, last is non-null and unfinished. A new record is
            // stored before syncing starts.
            val statistics = if (isNewStatistics) Statistics().also { putStatistics.invoke(it) } else last!!
            statistics.run {

                val followersIds = followersIds.toMutableList()
                val followingIds = followingIds.toMutableList()
                val secretFansIds = followingIds.toMutableList()
                val lostFollowersIds = lostFollowersIds.toMutableList()
                val newFollowersIds = newFollowersIds.toMutableList()
                val fansIds = fansIds.toMutableList()
                val notFollowingBackIds = notFollowingBackIds.toMutableList()
                val friendsIds = friendsIds.toMutableList()


                // The account is synced only for a fresh record.
                if (isNewStatistics) {
                    syncAccount.invoke(date)
                }

                // combine emits only after all three flows have emitted once, then again on every
                // later emission from any of them.
                combine(
                        syncUserFollowers.invoke(date),
                        syncUserFollowing.invoke(date),
                        syncMedia.invoke(date)
                ) { _, _, _ ->
                    statisticsTransform(followersIds, followingIds, secretFansIds, statistics, ::putStatistics)
                }
                        .collect(statisticsCollector(statistics, ::putStatistics))

                // The five derived lists are synced concurrently, and all must finish before media
                // is synced.
                listOf(
                        async { syncLostFollowers(statistics, initialStatistics = initial, lostFollowersIds, followersIds, previousCompletedStatistics = previousCompleted, ::putStatistics) },
                        async { syncNewFollowers(statistics, initialStatistics = initial, newFollowersIds, followersIds, previousCompletedStatistics = previousCompleted, ::putStatistics) },
                        async { syncNotFollowingBack(statistics, notFollowingBackIds, followingIds, followersIds, ::putStatistics, previousCompleted) },
                        async { syncFriends(statistics, friendsIds, followersIds, followingIds, ::putStatistics, previousCompleted) },
                        async { syncFans(statistics, fansIds, followersIds, followingIds, ::putStatistics, previousCompleted) },
                ).awaitAll()

                if (!statistics.isLikesSynced || !statistics.isCommentsSynced) {
                    // Null entries are dropped. A missing or empty list skips media syncing and
                    // leaves the flags unchanged.
                    getMediaList.invoke().first().data?.filterNotNull().takeIf { !it.isNullOrEmpty() }
                            ?.chunked(5)
                            ?.map {
                                it.map { syncMediaItem.invoke(it to statistics.date) }
                                        .toTypedArray()
                            }
                            ?.forEach { mediaItemsBatches ->
                                launch {
                                    mediaFlowsJob(mediaItemsBatches, statistics, ::putStatistics, previousCompleted)
                                }.join()
                            }
                            ?.let {
                                // The list is read again so that per-item flags written during the
                                // batches are seen.
                                getMediaList.invoke().first().data?.filterNotNull()
                                        .also {
                                            // A null list gives false. An empty list gives true,
                                            // because all() is true on no elements.
                                            isLikesSynced = (it?.all { it.isLikesSynced } == true)
                                            isCommentsSynced = (it?.all { it.isCommentsSynced } == true)
                                            isSecretFansSynced = isLikesSynced && isCommentsSynced
                                            isCompleted = isFollowersFetched && isFollowingFetched && isSecretFansSynced && isLostFollowersSynced && isNewFollowersSynced && isNotFollowingBackSynced && isFriendsSynced && isFansSynced && isLikesSynced && isCommentsSynced
                                            putStatistics.invoke(statistics)
                                        }
                            }
                }

                // 100 is written even when media syncing was skipped.
                putSyncCompletedPercentage.invoke(100)
                // The in-progress flag stays true for 300 ms after the percentage reaches 100.
                delay(300)

                putSyncIsInProgress.invoke(false)
            }
        }

    }


}
