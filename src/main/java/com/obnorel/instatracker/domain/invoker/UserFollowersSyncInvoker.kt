/*
 * Syncs the account's followers page by page, or replays a finished sync from the latest
 * statistics. execute reads the last statistics first; if followers are already fetched, it emits
 * their ids once, marked as done. Otherwise it reads the credentials, the follower count and the
 * saved page cursor, and only then builds the flow. Collecting that flow loops over pages: each
 * pass records a request, caches the raw page, stores the users, advances and saves the cursor,
 * and emits a pair of the last-page flag and the page's ids.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.ParametrizedInvoker
import com.obnorel.instatracker.core.utils.network.NetworkHelper
import com.obnorel.instatracker.core.utils.network.RequestsManager
import com.obnorel.instatracker.core.utils.result.data
import com.obnorel.instatracker.domain.usecase.cache.JsonObjectSaveToCacheUseCase
import com.obnorel.instatracker.domain.usecase.database.RequestsPutUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase
import com.obnorel.instatracker.domain.usecase.database.UsersPutUseCase
import com.obnorel.instatracker.domain.usecase.network.InstagramUserFollowersGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.CSRFTokenGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.DsUserIdGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.FollowersNextMaxIdGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.FollowersNextMaxIdPutUseCase
import com.obnorel.instatracker.domain.usecase.prefs.InstagramCookieGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.UserAgentGetUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * The Long parameter is used only to build the cache folder path for page files. Each emitted pair
 * holds whether the sync has finished and the user ids from one page, or all ids when replayed
 * from statistics.
 */
class UserFollowersSyncInvoker @Inject constructor(
    private val getLastStatistics: StatisticsLastGetUseCase,
    private val getUserFollowers: InstagramUserFollowersGetUseCase,
    private val getInstagramCookie: InstagramCookieGetUseCase,
    private val getCSRFToken: CSRFTokenGetUseCase,
    private val getUserAgent: UserAgentGetUseCase,
    private val getDsUserId: DsUserIdGetUseCase,
    private val getAccount: AccountGetInvoker,
    private val putRequest: RequestsPutUseCase,
    private val getFollowersNextMaxId: FollowersNextMaxIdGetUseCase,
    private val putFollowersNextMaxId: FollowersNextMaxIdPutUseCase,
    private val putUsers: UsersPutUseCase,
    private val saveToCacheUseCase: JsonObjectSaveToCacheUseCase,
    dispatcher: CoroutineDispatcher
) : ParametrizedInvoker<Long, Pair<Boolean, List<String>>>(dispatcher) {

    companion object {
        private const val TAG = "FollowersSync"
    }

    /**
     * The reads before the returned flow run when execute is called, not when the flow is
     * collected. A flow collected later still uses those captured credentials and that cursor.
     */
    override suspend fun execute(parameters: Long): Flow<Pair<Boolean, List<String>>> {
        val statistics = getLastStatistics(null).first()

        // Null statistics, or statistics not yet marked as fetched, fall through to a network
        // sync.
        if (statistics != null && statistics.isFollowersFetched) {
            return flow { emit(true to statistics.followersIds) }
        }

        val csrfToken = getCSRFToken().first().data
        val cookie = getInstagramCookie().first().data
        val userAgent = getUserAgent().first().data
        val userId = getDsUserId().first().data
        // A missing account or a null follower count becomes 0, so the flow later emits a done
        // pair with no ids instead of syncing.
        val totalCount = getAccount().first().data?.followerCount ?: 0
        // Holds the cursor saved by an earlier run, so the first request can resume from where
        // that run stopped.
        val nextMaxId = getFollowersNextMaxId().first().data

        return flow {
            // All five conditions must hold; if any one fails, no request is made.
            if (totalCount > 0 && csrfToken != null && cookie != null && userAgent != null && userId != null) {

                Timber.tag(TAG).d("----- START FOLLOWERS SYNC -----")
                Timber.tag(TAG).d("Total count to sync: $totalCount")

                var totalSyncedCount = 0
                // Counts the pages in this run and names each page's cache file, giving page_1,
                // page_2 and so on.
                var syncStage = 0
                var isOutOfRequests = false
                var needLoadMore = true

                val requestParams = InstagramUserFollowersGetUseCase.Params(
                    csrfToken = csrfToken,
                    cookie = cookie,
                    userAgent = userAgent,
                    userId = userId,
                    maxId = nextMaxId
                )

                // Loops until a page comes back without a next max id or an OutOfRequestsError
                // arrives. Empty-body, generic and network errors end the loop, leaving the saved
                // cursor so a later run requests the same page again.
                while (needLoadMore && !isOutOfRequests) {
                    syncStage++

                    val request = RequestsManager.createRequest()
                    // A request is recorded before every call, including calls that then fail.
                    putRequest(request)

                    getUserFollowers(requestParams)
                        .onSuccess {
                            saveToCacheUseCase(
                                JsonObjectSaveToCacheUseCase.Params(
                                    path = JsonObjectSaveToCacheUseCase.getUserFriendshipsFollowersPath(
                                        userId,
                                        parameters
                                    ),
                                    fileName = "page_$syncStage",
                                    fileExt = "json",
                                    jsonObject = it.rawResponse
                                )
                            )
                            putUsers(it.body)
                            // A missing or non-String nextMaxId becomes null, which marks this
                            // page as the last.
                            requestParams.maxId = it.additionalParams["nextMaxId"] as? String
                            needLoadMore = requestParams.maxId != null
                            // The cursor is saved after every page, so an interrupted sync resumes
                            // at the next unread page. On the last page it saves null.
                            putFollowersNextMaxId(requestParams.maxId)
                            val currentSyncedCount = it.body.count()
                            totalSyncedCount += currentSyncedCount
                            // Null users are dropped from the ids. For example, a non-final page
                            // of 3 entries with one null emits false with 2 ids.
                            emit(!needLoadMore to it.body.mapNotNull { user -> user?.userId })

                            Timber.tag(TAG).d("----- STAGE $syncStage STATS:")
                            Timber.tag(TAG).d("This stage synced count: $currentSyncedCount")
                            Timber.tag(TAG).d("Total synced count: $totalSyncedCount")
                        }
                        .onError {
                            when (it) {
                                NetworkHelper.ResultWrapper.EmptyBodyError,
                                is NetworkHelper.ResultWrapper.GenericError,
                                NetworkHelper.ResultWrapper.NetworkError -> {
                                    // Ends the loop without emitting, and the last saved cursor
                                    // stays in place.
                                    needLoadMore = false
                                }
                                NetworkHelper.ResultWrapper.OutOfRequestsError -> {
                                    // Ends the loop through the while condition; nothing is
                                    // emitted for this page.
                                    isOutOfRequests = true
                                    Timber.tag(TAG).d("OutOfRequestsError")
                                }
                                else -> {
                                }
                            }
                        }
                }
                Timber.tag(TAG).d("----- END FOLLOWERS SYNC -------")
            } else {
                // If the count is positive but a credential is missing, the flow completes without
                // emitting anything.
                if (totalCount == 0) {
                    emit(true to emptyList())
                }
                Timber.tag(TAG).d("No cookie data for fetching followers")
            }
        }
    }
}
