/*
 * Pages through the likers of one media item, storing each page and emitting the updated item as
 * it goes. The CSRF token and cookie are read once, before the flow is built. The account is read
 * inside the flow, when collection begins. Each loop pass records a request, fetches one page with
 * a shared params object, caches the raw response, writes users, likes and the item, then emits.
 * The cursor in params and item.likesNextMaxId advance together, so a later run resumes where this
 * one stopped.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.ParametrizedInvoker
import com.obnorel.instatracker.core.utils.network.NetworkHelper
import com.obnorel.instatracker.core.utils.network.RequestsManager
import com.obnorel.instatracker.core.utils.result.data
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.domain.usecase.cache.JsonObjectSaveToCacheUseCase
import com.obnorel.instatracker.domain.usecase.database.LikesPutUseCase
import com.obnorel.instatracker.domain.usecase.database.MediaItemPutUseCase
import com.obnorel.instatracker.domain.usecase.database.RequestsPutUseCase
import com.obnorel.instatracker.domain.usecase.database.UsersPutUseCase
import com.obnorel.instatracker.domain.usecase.network.InstagramUserMediaLikersGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.CSRFTokenGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.InstagramCookieGetUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Takes a media item paired with a sync date value, which is used only to build the cache path.
 */
class MediaLikersSyncInvoker @Inject constructor(
    private val getAccount: AccountGetInvoker,
    private val getMediaLikers: InstagramUserMediaLikersGetUseCase,
    private val getInstagramCookie: InstagramCookieGetUseCase,
    private val getCSRFToken: CSRFTokenGetUseCase,
    private val putRequest: RequestsPutUseCase,
    private val putUsers: UsersPutUseCase,
    private val putMediaItem: MediaItemPutUseCase,
    private val putLikes: LikesPutUseCase,
    private val saveToCacheUseCase: JsonObjectSaveToCacheUseCase,
    dispatcher: CoroutineDispatcher
) : ParametrizedInvoker<Pair<Media, Long>, Media>(dispatcher) {

    companion object {
        private const val TAG = "MediaLikersSync"
    }

    override suspend fun execute(parameters: Pair<Media, Long>): Flow<Media> {
        val csrfToken = getCSRFToken().first().data
        val cookie = getInstagramCookie().first().data
        val item = parameters.first
        val syncDate = parameters.second
        val itemLikesCount = item.likesCount

        return flow {
            // Emits the item unchanged when there is nothing to fetch or a credential is missing,
            // for example when likesCount is 0 or the item is already marked synced.
            if (itemLikesCount <= 0 || item.isLikesSynced || csrfToken == null || cookie == null) {
                emit(item)
                Timber.tag(TAG).d("No cookie data or likes for fetching likers")
                return@flow
            }
            val account = getAccount().first().data
            // Paging starts from the stored cursor, and a null maxId asks for the first page. This
            // one instance is mutated on each pass.
            val params = InstagramUserMediaLikersGetUseCase.Params(
                csrfToken = csrfToken,
                cookie = cookie,
                mediaId = item.id,
                maxId = item.likesNextMaxId
            )

            Timber.tag(TAG).d("----- START LIKERS SYNC FOR MEDIA ${item.id} -----")
            Timber.tag(TAG).d("Total count to sync: %d", itemLikesCount)
            var needLoadMore = true
            var isOutOfRequests = false
            var stageNumber = 0
            var totalSynced = 0
            while (needLoadMore && !isOutOfRequests) {
                stageNumber++

                val request = RequestsManager.createRequest()
                // A request is recorded before each page call, whether or not the call succeeds.
                putRequest(request)

                val result = getMediaLikers(params)
                result.onSuccess { result ->
                    account?.userId?.let {
                        // Skipped when no account id is known. The file name uses the stage
                        // counter, giving page_1, page_2 and so on under the account, sync date
                        // and media id.
                        saveToCacheUseCase(
                            JsonObjectSaveToCacheUseCase.Params(
                                path = JsonObjectSaveToCacheUseCase.getUserMediaLikersPath(it, syncDate, item.id),
                                fileName = "page_$stageNumber",
                                fileExt = "json",
                                jsonObject = result.rawResponse
                            )
                        )
                    }
                    // Drops any like made by the account itself, and the same account filter is
                    // applied to users below.
                    val likes = result.body.filter { it?.userId != account?.userId }

                    // A missing or non-Int count adds 0. The running total is only logged.
                    val apiReportedSyncedCount = result.additionalParams["userCount"] as? Int ?: 0
                    val resultNextMaxId = result.additionalParams["nextMaxId"] as? String
                    val rawUsers = result.additionalParams["users"]
                    val users = mutableListOf<User>()
                    if (rawUsers is List<*>) {
                        // Users are kept only if every element is a User, so a single element of
                        // another type discards the whole list.
                        if (rawUsers.isNotEmpty() && rawUsers.all { it is User }) {
                            users.addAll(rawUsers.filterIsInstance<User>().filter { it.userId != account?.userId })
                        }
                    }

                    if (users.isNotEmpty()) putUsers(users)
                    putLikes(likes)

                    params.maxId = resultNextMaxId
                    // A null next cursor ends paging and also marks the item as synced below.
                    needLoadMore = params.maxId != null

                    // Appends only ids not already stored: stored [a, b] with page ids [a, c]
                    // gives [a, b, c].
                    item.likesIds = item.likesIds + likes.mapNotNull { it?.id }.filter { it !in item.likesIds }
                    item.likersIds = item.likersIds + likes.mapNotNull { it?.userId }.filter { it !in item.likersIds }

                    item.likesNextMaxId = resultNextMaxId
                    item.isLikesSynced = !needLoadMore
                    // Saving after every page keeps the cursor and ids stored even if a later page
                    // fails.
                    putMediaItem(item)

                    totalSynced += apiReportedSyncedCount
                    Timber.tag(TAG).d("----- STAGE %d STATS:", stageNumber)
                    Timber.tag(TAG).d("This stage synced count: %d", apiReportedSyncedCount)
                    Timber.tag(TAG).d("Total synced count: %d", totalSynced)
                    emit(item)
                }.onError { throwable ->
                    when (throwable) {
                        NetworkHelper.ResultWrapper.EmptyBodyError,
                        is NetworkHelper.ResultWrapper.GenericError,
                        NetworkHelper.ResultWrapper.NetworkError -> {
                            // Each of these errors ends paging, leaving the item's cursor at the
                            // last successful page.
                            needLoadMore = false
                        }

                        NetworkHelper.ResultWrapper.OutOfRequestsError -> {
                            // This stops the loop after the current pass. The other errors end
                            // the loop as well.
                            isOutOfRequests = true
                            Timber.tag(TAG).d("OutOfRequestsError")
                        }

                        is NetworkHelper.ResultWrapper.Success -> {}
                    }
                    // The item is emitted on error too, so a collector still receives its current
                    // state.
                    emit(item)
                }
            }
            Timber.tag(TAG).d("----- END LIKERS SYNC FOR MEDIA ${item.id} -------")
        }
    }
}
