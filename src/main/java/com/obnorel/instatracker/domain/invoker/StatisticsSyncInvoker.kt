/*
 * Runs one full statistics sync in the background and records its progress in preferences. It
 * continues an unfinished statistics record or starts a new one. It then gathers follower,
 * following and media ids page by page and computes five derived id lists in parallel. After that
 * it syncs media likes and comments in batches of five and saves the record with its completion
 * flags. Each step object receives this invoker together with the record and working id lists. The
 * in-progress flag is cleared even when the sync fails or is cancelled.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.ResultInvoker
import com.obnorel.instatracker.core.utils.result.data
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.usecase.database.MediaGetUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsInitialGetUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsPreviousCompletedGetUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsPutUseCase
import com.obnorel.instatracker.domain.usecase.prefs.SyncCompletedPercentagePutUseCase
import com.obnorel.instatracker.domain.usecase.prefs.SyncIsInProgressPutUseCase
import com.obnorel.instatracker.di.qualifiers.IoScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The dispatcher is only handed to ResultInvoker; the sync itself runs in the injected ioScope.
 */
class StatisticsSyncInvoker @Inject constructor(
        @IoScope private val ioScope: CoroutineScope,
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
) : ResultInvoker<Nothing?, Unit>(dispatcher) {

    /**
     * The sync is launched and not awaited, so this returns once the job has started, and the
     * invoker's result does not reflect the sync's outcome.
     */
    override suspend fun execute(parameters: Nothing?) {
        // Because ioScope is separate from the caller's scope, cancelling the caller does not
        // cancel the running sync.
        ioScope.launch {
            putSyncIsInProgress.invoke(true)
            try {
            val initial = getInitialStatistics.invoke(null).first()
            val last: Statistics? = getLastStatistics.invoke(null).first()
            // When the last record is completed it serves as the previous completed record,
            // because a fresh record is about to replace it as the current one.
            val previousCompleted: Statistics? =
                    if (last?.isCompleted == true) last else getPreviousCompletedStatistics.invoke(null).first()
            // An unfinished last record is continued, otherwise a new record is started
            val isNewStatistics = last?.isCompleted != false
            // last is non-null in the else branch, since isNewStatistics is false only when last
            // exists and is not completed.
            val statistics = if (isNewStatistics) Statistics().also { putStatistics.invoke(it) } else last!!
            // Inside run, unqualified names such as date and isLikesSynced refer to this record.
            statistics.run {

                // These mutable copies shadow the record's list properties, so every later
                // unqualified use in this block refers to the copies handed to the steps.
                val followersIds = followersIds.toMutableList()
                val followingIds = followingIds.toMutableList()
                val mediaIds = mediaIds.toMutableList()
                val lostFollowersIds = lostFollowersIds.toMutableList()
                val newFollowersIds = newFollowersIds.toMutableList()
                val fansIds = fansIds.toMutableList()
                val notFollowingBackIds = notFollowingBackIds.toMutableList()
                val friendsIds = friendsIds.toMutableList()


                // The account is synced only for a new record; a continued record skips it.
                if (isNewStatistics) {
                    syncAccount.invoke(date)
                }

                // combine emits only after all three flows have emitted once, then again on every
                // later emission from any of them. It keeps only each flow's latest value, so each
                // flow carries the ids of all its pages so far.
                combine(
                        syncUserFollowers.invoke(date).runningReduce(::withEarlierPages),
                        syncUserFollowing.invoke(date).runningReduce(::withEarlierPages),
                        syncMedia.invoke(date).runningReduce(::withEarlierPages)
                ) { followersResult, followingResult, mediaResult ->
                    statisticsTransform(followersIds, followingIds, mediaIds, statistics)(followersResult, followingResult, mediaResult)
                }
                        .collect(statisticsCollector(statistics))

                // The five derived lists are computed concurrently, and all five finish before
                // media syncing begins, because each one reads the complete follower and following
                // ids.
                listOf(
                        async { syncLostFollowers(statistics, initialStatistics = initial, lostFollowersIds, followersIds, previousCompletedStatistics = previousCompleted) },
                        async { syncNewFollowers(statistics, initialStatistics = initial, newFollowersIds, followersIds, previousCompletedStatistics = previousCompleted) },
                        async { syncNotFollowingBack(statistics, notFollowingBackIds, followingIds, followersIds, previousCompleted) },
                        async { syncFriends(statistics, friendsIds, followersIds, followingIds, previousCompleted) },
                        async { syncFans(statistics, fansIds, followersIds, followingIds, previousCompleted) },
                ).awaitAll()

                // Media items are read again only when likes or comments are still unsynced, so a
                // continued record that already has both skips this block.
                if (!statistics.isLikesSynced || !statistics.isCommentsSynced) {
                    // Null entries are dropped. A missing list skips media syncing and leaves the
                    // flags unchanged; an empty one has nothing to sync.
                    getMediaList.invoke().first().data?.filterNotNull()
                            ?.chunked(5)
                            ?.map {
                                // Each item becomes a flow built from the item and the record's
                                // date, and each batch is turned into an array of those flows.
                                it.map { syncMediaItem.invoke(it to statistics.date) }
                                        .toTypedArray()
                            }
                            ?.forEach { mediaItemsBatches ->
                                launch {
                                    mediaFlowsJob(mediaItemsBatches, statistics, previousCompleted)
                                }.join()
                            }
                            ?.let {
                                // The list is read again to get the per-item flags as they stand
                                // after the batches ran.
                                getMediaList.invoke().first().data?.filterNotNull()
                                        .also {
                                            // A null list gives false, while an empty list gives
                                            // true, because all on an empty list is true.
                                            isLikesSynced = (it?.all { it.isLikesSynced } == true)
                                            isCommentsSynced = (it?.all { it.isCommentsSynced } == true)
                                            isSecretFansSynced = isLikesSynced && isCommentsSynced
                                            // The record counts as completed only when all ten
                                            // flags are true; one false flag leaves it to be
                                            // continued next time.
                                            isCompleted = isFollowersFetched && isFollowingFetched && isSecretFansSynced && isLostFollowersSynced && isNewFollowersSynced && isNotFollowingBackSynced && isFriendsSynced && isFansSynced && isLikesSynced && isCommentsSynced
                                            putStatistics.invoke(statistics)
                                        }
                            }
                }

                putSyncCompletedPercentage.invoke(100)
                // The 100 percent value is held for 300 ms before the in-progress flag is cleared.
                delay(300)

                putSyncIsInProgress.invoke(false)
            }
            } finally {
                // NonCancellable lets this suspending write finish even when the job was cancelled
                // or an exception is propagating.
                withContext(NonCancellable) { putSyncIsInProgress.invoke(false) }
            }
        }

    }

    /**
     * Merges each new page into the running total: earlier (false, [a, b]) and page (true, [c])
     * give (true, [a, b, c]), keeping only the newest page's flag.
     */
    private fun withEarlierPages(earlier: Pair<Boolean, List<String>>, page: Pair<Boolean, List<String>>) =
            page.first to earlier.second + page.second

    /**
     * Saves a record through the put use case.
     */
    suspend fun putStatistics(statistics: Statistics) {
        putStatistics.invoke(statistics)
    }

    /**
     * Builds the function that combine applies to each triple of accumulated results.
     */
    private fun statisticsTransform(
            followersIds: MutableList<String>,
            followingIds: MutableList<String>,
            mediaIds: MutableList<String>,
            statistics: Statistics
    ) = StatisticsTransformStep(followersIds, followingIds, mediaIds, statistics, this)

    /**
     * Builds the collector that consumes every value the combined flow emits.
     */
    private fun statisticsCollector(statistics: Statistics) = StatisticsSyncCollector(statistics, this)

    /**
     * The step receives the initial and previous completed records along with the current follower
     * ids and the list it fills.
     */
    private suspend fun syncLostFollowers(
            statistics: Statistics,
            initialStatistics: Statistics?,
            lostFollowersIds: MutableList<String>,
            followersIds: List<String>,
            previousCompletedStatistics: Statistics?
    ) = LostFollowersSyncStep(statistics, initialStatistics, this, lostFollowersIds, followersIds, previousCompletedStatistics)()

    private suspend fun syncNewFollowers(
            statistics: Statistics,
            initialStatistics: Statistics?,
            newFollowersIds: MutableList<String>,
            followersIds: List<String>,
            previousCompletedStatistics: Statistics?
    ) = NewFollowersSyncStep(statistics, initialStatistics, this, newFollowersIds, followersIds, previousCompletedStatistics)()

    /**
     * Receives both following and follower ids together with the previous completed record.
     */
    private suspend fun syncNotFollowingBack(
            statistics: Statistics,
            notFollowingBackIds: MutableList<String>,
            followingIds: List<String>,
            followersIds: List<String>,
            previousCompletedStatistics: Statistics?
    ) = NotFollowingBackSyncStep(statistics, notFollowingBackIds, followingIds, followersIds, this, previousCompletedStatistics)()

    private suspend fun syncFriends(
            statistics: Statistics,
            friendsIds: MutableList<String>,
            followersIds: List<String>,
            followingIds: List<String>,
            previousCompletedStatistics: Statistics?
    ) = FriendsSyncStep(statistics, friendsIds, followersIds, followingIds, this, previousCompletedStatistics)()

    private suspend fun syncFans(
            statistics: Statistics,
            fansIds: MutableList<String>,
            followersIds: List<String>,
            followingIds: List<String>,
            previousCompletedStatistics: Statistics?
    ) = FansSyncStep(statistics, fansIds, followersIds, followingIds, this, previousCompletedStatistics)()

    /**
     * Runs one batch of media flows for the record, passing along the previous completed record.
     */
    private suspend fun mediaFlowsJob(
            flows: Array<Flow<Media>>,
            statistics: Statistics,
            previousCompletedStatistics: Statistics?
    ) = MediaFlowsJob(flows, statistics, this, previousCompletedStatistics)()
}
