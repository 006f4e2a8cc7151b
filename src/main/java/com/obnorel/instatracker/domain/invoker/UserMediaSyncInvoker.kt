/*
 * Syncs the user's media feed page by page and reports progress as pairs of a final-page flag and
 * the media ids seen. If the latest statistics mark media as already fetched, the stored ids are
 * emitted once and no request is made. Otherwise the stored media, credentials, account media
 * count and saved feed cursor are read up front. The returned flow then loops over pages: it
 * records a request, caches the raw response, stores only new or changed media, and advances and
 * persists the cursor. The loop stops when the cursor runs out, on an empty body, generic or
 * network error, or when out of requests.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.ParametrizedInvoker
import com.obnorel.instatracker.core.utils.network.NetworkHelper
import com.obnorel.instatracker.core.utils.network.RequestsManager
import com.obnorel.instatracker.core.utils.result.data
import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.usecase.cache.JsonObjectSaveToCacheUseCase
import com.obnorel.instatracker.domain.usecase.database.MediaGetUseCase
import com.obnorel.instatracker.domain.usecase.database.MediaPutUseCase
import com.obnorel.instatracker.domain.usecase.database.RequestsPutUseCase
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase
import com.obnorel.instatracker.domain.usecase.network.InstagramUserFeedGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.CSRFTokenGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.DsUserIdGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.FeedNextMaxIdGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.FeedNextMaxIdPutUseCase
import com.obnorel.instatracker.domain.usecase.prefs.InstagramCookieGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.UserAgentGetUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import timber.log.Timber

/**
 * The Long parameter serves only as the syncDate of the cache path. In each emitted pair, true
 * marks the final page and the list holds that page's media ids.
 */
class UserMediaSyncInvoker @Inject constructor(
        private val getLastStatistics: StatisticsLastGetUseCase,
        private val getFeed: InstagramUserFeedGetUseCase,
        private val getInstagramCookie: InstagramCookieGetUseCase,
        private val getCSRFToken: CSRFTokenGetUseCase,
        private val getUserAgent: UserAgentGetUseCase,
        private val getDsUserId: DsUserIdGetUseCase,
        private val getAccount: AccountGetInvoker,
        private val putRequest: RequestsPutUseCase,
        private val getFeedNextMaxId: FeedNextMaxIdGetUseCase,
        private val putFeedNextMaxId: FeedNextMaxIdPutUseCase,
        private val putMedia: MediaPutUseCase,
        private val getMedia: MediaGetUseCase,
        private val saveToCacheUseCase: JsonObjectSaveToCacheUseCase,
        dispatcher: CoroutineDispatcher,
) : ParametrizedInvoker<Long, Pair<Boolean, List<String>>>(dispatcher) {

    companion object {
        private const val TAG = "MediaSync"
    }

    override suspend fun execute(parameters: Long): Flow<Pair<Boolean, List<String>>> {
        // Read once before paging. If its data is null, pages are still cached and the cursor
        // still advances, but no media is put.
        val lastMediaList = getMedia().first().data
        val lastStatistics = getLastStatistics(null).first()

        // Null statistics, or statistics not marked fetched, fall through to a network sync.
        if (lastStatistics?.isMediaFetched == true) {
            return flow { emit(true to lastStatistics.mediaIds) }
        }

        // These values are read when execute is called, not when the flow is collected, so the
        // loop uses the state at call time.
        val csrf: String? = getCSRFToken().first().data
        val instagramCookie: String? = getInstagramCookie().first().data
        val userAgent: String? = getUserAgent().first().data
        val dsUserId: String? = getDsUserId().first().data
        val account: Account? = getAccount().first().data
        // A missing account counts as zero media. That takes the else branch, which emits a final
        // empty result.
        val totalCount = account?.mediaCount ?: 0
        val nextMaxId = getFeedNextMaxId().first().data

        return flow {
            var currentPage = 0
            var needLoadMore = true
            var isOutOfRequests = false
            var totalSyncedCount = 0
            // All four credentials must be non-null. A null nextMaxId is passed into the params
            // unchanged.
            if (totalCount > 0 && csrf != null && instagramCookie != null && userAgent != null && dsUserId != null) {
                Timber.tag(TAG).d("----- START MEDIA SYNC -----")
                Timber.tag(TAG).d("Total count to sync: %d", totalCount)

                // params is mutated after each page, so the next getFeed call sends the new maxId.
                val params = InstagramUserFeedGetUseCase.Params(
                        csrf,
                        instagramCookie,
                        userAgent,
                        dsUserId,
                        nextMaxId
                )

                while (needLoadMore and !isOutOfRequests) {
                    // Incremented before the request, so cache files and logged stages start at 1.
                    currentPage++
                    putRequest(RequestsManager.createRequest())

                    getFeed(params).onSuccess {

                        // Each page's raw response is saved as page_N.json under a path keyed by
                        // dsUserId and the sync date.
                        saveToCacheUseCase(JsonObjectSaveToCacheUseCase.Params(
                                path = JsonObjectSaveToCacheUseCase.getUserFeedPath(userId = dsUserId, syncDate = parameters),
                                fileName = "page_$currentPage",
                                fileExt = "json",
                                jsonObject = it.rawResponse
                        ))

                        if (lastMediaList != null) {
                            // filterNotNull drops null entries. mapNotNull then drops the items
                            // whose counts both match the stored copy.
                            val mediaToSync = it.body.filterNotNull().mapNotNull {
                                // Each fetched item is matched against the stored list by id with
                                // a linear search.
                                val found = lastMediaList.find { old -> old?.id == it.id }
                                // && binds tighter than ||, so an item counts as synced when its
                                // stored count matches or when its new count is zero. A matching
                                // half keeps the stored item's ids, as the fetched item has none.
                                if (found != null && found.likesCount == it.likesCount || it.likesCount == 0) {
                                    it.isLikesSynced = true
                                    if (found != null && it.likesCount > 0) {
                                        it.likesIds = found.likesIds
                                        it.likersIds = found.likersIds
                                    }
                                }
                                if (found != null && found.commentsCount == it.commentsCount || it.commentsCount == 0) {
                                    it.isCommentsSynced = true
                                    if (found != null && it.commentsCount > 0) {
                                        it.commentsIds = found.commentsIds
                                        it.commentatorsIds = found.commentatorsIds
                                    }
                                }
                                // Items not stored yet are kept, items whose likes and comments
                                // both match are dropped, and changed items are kept. For example,
                                // stored 10 likes and 2 comments against fetched 10 and 3 keeps
                                // the item, with isLikesSynced set.
                                if (found == null) {
                                    it
                                } else if (found.likesCount == it.likesCount && found.commentsCount == it.commentsCount) {
                                    null
                                } else {
                                    it
                                }
                            }
                            putMedia(mediaToSync)
                        }
                        // A missing or non-String nextMaxId gives null, which ends the loop. The
                        // null is persisted too, replacing the saved cursor.
                        params.maxId = it.additionalParams["nextMaxId"] as? String
                        needLoadMore = params.maxId != null
                        putFeedNextMaxId(params.maxId)

                        // This counts every body entry, including nulls and unchanged items that
                        // were not stored.
                        val syncedCount = it.body.size
                        totalSyncedCount += syncedCount
                        val isLastPage = !needLoadMore
                        // Ids of all non-null items on the page are emitted, changed or not. The
                        // flag is true only on a page without a next cursor, so the error branches
                        // end the flow without a true pair.
                        emit(isLastPage to it.body.mapNotNull { media -> media?.id })

                        Timber.tag(TAG).d("----- STAGE %d STATS:", currentPage)
                        Timber.tag(TAG).d("This stage synced count: %d", syncedCount)
                        Timber.tag(TAG).d("Total synced count: %d", totalSyncedCount)
                    }.onError {
                        when (it) {
                            // An empty body stops paging without emitting for this page.
                            NetworkHelper.ResultWrapper.EmptyBodyError -> needLoadMore = false
                            NetworkHelper.ResultWrapper.OutOfRequestsError -> {
                                // This ends the loop and leaves the last persisted cursor in
                                // place.
                                isOutOfRequests = true
                                Timber.tag(TAG).d("OutOfRequestsError")
                            }
                            is NetworkHelper.ResultWrapper.Success -> {}//ok
                            is NetworkHelper.ResultWrapper.GenericError -> needLoadMore = false //something went wrong
                            // A network error stops paging without emitting for this page.
                            NetworkHelper.ResultWrapper.NetworkError -> needLoadMore = false //no internet connection
                        }
                    }
                }
                Timber.tag(TAG).d("----- END FEED SYNC -------")
            } else {
                // When the count is positive but a credential is missing, nothing is emitted and
                // the flow completes empty. The log line below runs in both cases.
                if (totalCount == 0) {
                    emit(true to emptyList())
                }
                Timber.tag(TAG).d("No cookie data for fetching feed")
            }
        }
    }
}
