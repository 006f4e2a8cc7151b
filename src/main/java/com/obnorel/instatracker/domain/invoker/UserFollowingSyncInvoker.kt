/*
 * Syncs the accounts the logged-in user follows, page by page, and emits each page's user ids with
 * a flag that says whether the sync is complete. If the latest statistics already mark following
 * as fetched, their stored ids are emitted once with true. Otherwise credentials, the account's
 * following count and a saved page cursor are read, and a cold flow is built. In that flow each
 * page is logged as a request, cached as raw JSON and stored as users, and its next cursor is
 * saved.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.ParametrizedInvoker
import com.obnorel.instatracker.core.utils.network.NetworkHelper.ResultWrapper
import com.obnorel.instatracker.core.utils.network.RequestsManager
import com.obnorel.instatracker.core.utils.result.getData
import com.obnorel.instatracker.domain.usecase.cache.JsonObjectSaveToCacheUseCase
import com.obnorel.instatracker.domain.usecase.database.RequestsPutUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase
import com.obnorel.instatracker.domain.usecase.database.UsersPutUseCase
import com.obnorel.instatracker.domain.usecase.network.InstagramUserFollowingGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.CSRFTokenGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.DsUserIdGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.FollowingNextMaxIdGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.FollowingNextMaxIdPutUseCase
import com.obnorel.instatracker.domain.usecase.prefs.InstagramCookieGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.UserAgentGetUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * The Long parameter only feeds the cache folder path, together with dsUserId.
 */
class UserFollowingSyncInvoker @Inject constructor(
    private val getLastStatistics: StatisticsLastGetUseCase,
    private val getUserFollowing: InstagramUserFollowingGetUseCase,
    private val getInstagramCookie: InstagramCookieGetUseCase,
    private val getCSRFToken: CSRFTokenGetUseCase,
    private val getUserAgent: UserAgentGetUseCase,
    private val getDsUserId: DsUserIdGetUseCase,
    private val getAccount: AccountGetInvoker,
    private val putRequest: RequestsPutUseCase,
    private val getFollowingNextMaxId: FollowingNextMaxIdGetUseCase,
    private val putFollowingNextMaxId: FollowingNextMaxIdPutUseCase,
    private val putUsers: UsersPutUseCase,
    private val saveToCacheUseCase: JsonObjectSaveToCacheUseCase,
    dispatcher: CoroutineDispatcher
) : ParametrizedInvoker<Long, Pair<Boolean, List<String>>>(dispatcher) {

    companion object {
        private const val TAG = "FollowingSync"
    }

    override suspend fun execute(parameters: Long): Flow<Pair<Boolean, List<String>>> {

        // Checking statistics first lets a finished sync skip every preference and network read
        // below.
        val lastStatistics = getLastStatistics(null).first()
        if (lastStatistics != null && lastStatistics.isFollowingFetched) {
            return flow { emit(true to lastStatistics.followingIds) }
        }

        // These values are read before the flow is built, so the flow captures them as they are
        // now.
        val csrfToken = getCSRFToken(null).first().getData()
        val instagramCookie = getInstagramCookie(null).first().getData()
        val userAgent = getUserAgent(null).first().getData()
        val dsUserId = getDsUserId(null).first().getData()

        val account = getAccount().first().getData()
        // A missing account counts as zero followings, which the flow reports as an empty,
        // finished list.
        val followingCount = account?.followingCount ?: 0

        // A null cursor asks for the first page, and a stored one resumes an earlier sync.
        val initialRequestNextMaxId = getFollowingNextMaxId(null).first().getData()

        return flow {
            if (followingCount <= 0 || csrfToken == null || instagramCookie == null || userAgent == null || dsUserId == null) {
                // With a negative count or a missing credential, nothing is emitted and the flow
                // just completes.
                if (followingCount == 0) {
                    emit(true to emptyList())
                }

                Timber.tag(TAG).d("No cookie data for fetching following")
                return@flow
            }

            var totalSyncedCount = 0
            var syncStageIndex = 0
            var needLoadMore = true
            var outOfRequests = false

            Timber.tag(TAG).d("----- START FOLLOWING SYNC -----")
            Timber.tag(TAG).d("Total count to sync: %d", followingCount)

            val getFollowingParams = InstagramUserFollowingGetUseCase.Params(
                csrfToken = csrfToken,
                cookie = instagramCookie,
                userAgent = userAgent,
                userId = dsUserId,
                maxId = initialRequestNextMaxId
            )

            // The last page or a listed failure clears needLoadMore, and the request limit sets
            // outOfRequests. Any other error leaves both flags as they are, so the same page is
            // requested again.
            while (needLoadMore && !outOfRequests) {
                syncStageIndex++

                putRequest(RequestsManager.createRequest())

                // getFollowingParams is mutated below, so each call asks for the page after the
                // previous one.
                val networkFollowing = getUserFollowing(getFollowingParams)

                networkFollowing.onSuccess {
                    // Files are named page_1, page_2 and so on from syncStageIndex, which also
                    // counts failed attempts.
                    saveToCacheUseCase(
                        JsonObjectSaveToCacheUseCase.Params(
                            JsonObjectSaveToCacheUseCase.getUserFriendshipsFollowingPath(
                                dsUserId,
                                parameters
                            ),
                            "page_$syncStageIndex",
                            "json",
                            it.rawResponse
                        )
                    )

                    putUsers(it.body)

                    // A missing or non-String nextMaxId marks the last page, and that null is
                    // passed on to putFollowingNextMaxId.
                    getFollowingParams.maxId = it.additionalParams["nextMaxId"] as? String
                    needLoadMore = getFollowingParams.maxId != null
                    putFollowingNextMaxId(getFollowingParams.maxId)

                    val stageCount = it.body.count()
                    totalSyncedCount += stageCount

                    // The flag is true only for the last page. For example, three pages emit
                    // false, false, then true, and each emission carries only that page's non-null
                    // ids.
                    emit(
                        Pair(
                        !needLoadMore, it.body.mapNotNull { account -> account?.userId }
                    ))

                    Timber.tag(TAG).d("----- STAGE %d STATS:", syncStageIndex)
                    Timber.tag(TAG).d("This stage synced count: %d", stageCount)
                    Timber.tag(TAG).d("Total synced count: %d", totalSyncedCount)
                }.onError {
                    if (it == ResultWrapper.EmptyBodyError || it is ResultWrapper.GenericError ||
                        it == ResultWrapper.NetworkError
                    ) {
                        // A failed request stops the loop. The stored cursor keeps the progress
                        // made so far.
                        needLoadMore = false
                        Timber.tag(TAG).d("Request failed: %s", it)
                    } else {
                        // The saved cursor is left as it is, so a later call resumes from the page
                        // that was not fetched.
                        if (it == ResultWrapper.OutOfRequestsError) {
                            outOfRequests = true
                            Timber.tag(TAG).d("OutOfRequestsError")
                        } else if (it is ResultWrapper.Success<*>) {

                        }
                    }
                }
            }

            // This is reached on every loop exit, but not after the early return above.
            Timber.tag(TAG).d("----- END FOLLOWING SYNC -------")
        }
    }
}
