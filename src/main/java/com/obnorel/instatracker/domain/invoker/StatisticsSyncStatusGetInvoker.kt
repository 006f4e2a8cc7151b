/*
 * Merges the account, media, last statistics, sync-in-progress and completed-percentage flows into
 * one SyncStatus stream that reports progress per category. Because combine waits for each source
 * to emit once and then reruns the block on any later emission, the percentages are recalculated
 * whenever any input changes. Each category is 100 when its fetched or synced flag is set, and
 * otherwise is the count of gathered ids divided by the expected total. Likes and comments use
 * totals summed over the fetched media items, and the overall figure averages the five categories.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.Invoker
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.core.utils.result.getData
import com.obnorel.instatracker.domain.model.SyncStatus
import com.obnorel.instatracker.domain.usecase.database.MediaGetUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.SyncCompletedPercentageGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.SyncIsInProgressGetUseCase
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine

class StatisticsSyncStatusGetInvoker @Inject constructor(
    private val getAccount: AccountGetInvoker,
    private val getMedia: MediaGetUseCase,
    private val getLastStatistics: StatisticsLastGetUseCase,
    private val getSyncIsInProgress: SyncIsInProgressGetUseCase,
    private val getSyncCompletedPercentage: SyncCompletedPercentageGetUseCase,
    dispatcher: CoroutineDispatcher
) : Invoker<SyncStatus>(dispatcher) {

    override suspend fun execute() = combine(
        getAccount.invoke(),
        getMedia.invoke(),
        getLastStatistics.invoke(null),
        getSyncIsInProgress.invoke(),
        getSyncCompletedPercentage.invoke()
    ) { accountResult, mediaResult, lastStatistics, syncStatusResult, completedPercentageResult ->
        if (accountResult is Result.Success
            && syncStatusResult is Result.Success
            && completedPercentageResult is Result.Success
        ) {
            // A Success holding null data leaves all five percentages and the total at 0, but the
            // block still yields a Success.
            val data = accountResult.data
            var followersPercent = 0
            var followingPercent = 0
            var likesPercent = 0
            var commentsPercent = 0
            var mediaPercent = 0
            var totalPercent = 0
            if (data != null) {
                // Example: 150 follower ids against a followerCount of 600 gives 150.0 / 600 * 100
                // = 25. A null or zero count with no ids gives NaN, which toInt turns into 0.
                followersPercent = when {
                    lastStatistics?.isFollowersFetched == true -> 100
                    else -> ((lastStatistics?.followersIds?.size ?: 0).toDouble()
                        .div(data.followerCount ?: 0).times(100)).toInt()
                }
                followingPercent = when {
                    lastStatistics?.isFollowingFetched == true -> 100
                    else -> ((lastStatistics?.followingIds?.size ?: 0).toDouble()
                        .div(data.followingCount ?: 0).times(100)).toInt()
                }
                val media = mediaResult.getData()
                mediaPercent = when {
                    lastStatistics?.isMediaFetched == true -> 100
                    else -> ((lastStatistics?.mediaIds?.size ?: 0).toDouble()
                        .div(data.mediaCount ?: 0).times(100)).toInt()
                }
                // Likes and comments are only measured once all media has been fetched
                if (lastStatistics != null && lastStatistics.isMediaFetched && media != null) {
                    // The denominator is the sum of likesCount over the non-null media items, so 3
                    // media with 40 likes each and 30 collected like ids give 30 / 120 * 100 = 25.
                    likesPercent = when {
                        lastStatistics.isLikesSynced -> 100
                        else -> (lastStatistics.likesIds.size.toDouble()
                            .div(media.filterNotNull().map { item -> item.likesCount }.sum())
                            .times(100)).toInt()
                    }
                    commentsPercent = when {
                        lastStatistics.isCommentsSynced -> 100
                        else -> (lastStatistics.commentsIds.size.toDouble()
                            .div(media.filterNotNull().map { item -> item.commentsCount }.sum())
                            .times(100)).toInt()
                    }
                }
                // Integer division truncates, so 100 + 25 + 0 + 0 + 50 = 175 gives 35.
                totalPercent = (followersPercent + followingPercent + likesPercent + commentsPercent + mediaPercent).div(
                    5
                )
            }
            Result.Success(
                SyncStatus(
                    followersPercent,
                    followingPercent,
                    likesPercent,
                    commentsPercent,
                    mediaPercent,
                    totalPercent,
                    syncStatusResult.data,
                    completedPercentageResult.data
                )
            )
        } else {
            // Reached when the account, in-progress or percentage result is not a Success; the
            // media and statistics results are not checked here.
            Result.Error(IOException())
        }
    }
}
