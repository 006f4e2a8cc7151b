/*
 * Syncs the comments of one media item from Instagram page by page, using the stored CSRF token
 * and cookie. Each successful page writes its raw JSON to the cache, stores its commenting users
 * and then its comments, and merges the new comment and commentator ids into the media before
 * saving it. The loop follows the nextMinId cursor and keeps it on the media, so a later run can
 * resume where this one stopped. The flow emits the media after every page, including failed ones,
 * or once unchanged when the sync is skipped.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.ParametrizedInvoker
import com.obnorel.instatracker.core.utils.network.NetworkHelper.ResultWrapper
import com.obnorel.instatracker.core.utils.network.RequestsManager
import com.obnorel.instatracker.core.utils.result.data
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.domain.usecase.cache.JsonObjectSaveToCacheUseCase
import com.obnorel.instatracker.domain.usecase.database.CommentsPutUseCase
import com.obnorel.instatracker.domain.usecase.database.MediaItemPutUseCase
import com.obnorel.instatracker.domain.usecase.database.RequestsPutUseCase
import com.obnorel.instatracker.domain.usecase.database.UsersPutUseCase
import com.obnorel.instatracker.domain.usecase.network.InstagramUserMediaCommentsGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.CSRFTokenGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.InstagramCookieGetUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import javax.inject.Inject

/**
 * The parameter pair is the media to sync and a sync timestamp, which is used only to build the
 * cache path for the raw pages.
 */
class MediaCommentsSyncInvoker @Inject constructor(
    private val getAccount: AccountGetInvoker,
    private val getMediaComments: InstagramUserMediaCommentsGetUseCase,
    private val getInstagramCookie: InstagramCookieGetUseCase,
    private val getCSRFToken: CSRFTokenGetUseCase,
    private val putRequest: RequestsPutUseCase,
    private val putUsers: UsersPutUseCase,
    private val putMediaItem: MediaItemPutUseCase,
    private val putComments: CommentsPutUseCase,
    private val saveToCacheUseCase: JsonObjectSaveToCacheUseCase,
    dispatcher: CoroutineDispatcher
) : ParametrizedInvoker<Pair<Media, Long>, Media>(dispatcher) {

    companion object {
        private const val TAG = "MediaCommentsSync"
    }

    override suspend fun execute(parameters: Pair<Media, Long>): Flow<Media> {
        // The token and cookie are read when execute is called, not when the returned flow is
        // collected.
        val csrfToken = getCSRFToken.invoke().first().data
        val instagramCookie = getInstagramCookie.invoke().first().data
        val media = parameters.first
        val syncTimestamp = parameters.second
        val commentCount = media.commentsCount
        return flow {
            // Sync is skipped when the media has no comments, is already marked synced, or either
            // credential is missing.
            if (commentCount > 0L && !media.isCommentsSynced && csrfToken != null && instagramCookie != null) {
                val account = getAccount.invoke().first().data
                var needMoreData: Boolean
                var syncedCount = 0
                var pageNumber = 0
                var outOfRequests = false
                // Starting from media.commentsNextMinId resumes an interrupted sync. params.minId
                // is then changed in place after each page.
                val params = InstagramUserMediaCommentsGetUseCase.Params(
                    csrfToken,
                    instagramCookie,
                    media.id,
                    media.commentsNextMinId
                )

                Timber.tag(TAG).d("----- START COMMENTS SYNC FOR MEDIA ${media.id} -----")
                Timber.tag(TAG).d("Total count to sync: %d", commentCount)

                needMoreData = true
                // The loop ends on a page that returns no nextMinId, an OutOfRequestsError or a
                // failed request.
                while (needMoreData && !outOfRequests) {
                    pageNumber++
                    putRequest(RequestsManager.createRequest())
                    getMediaComments.invoke(params)
                        .onSuccess {
                            // Raw pages are cached only when the account has a userId. pageNumber
                            // starts at 1 in each run, so a resumed sync writes page_1 again under
                            // the same timestamp path.
                            account?.userId?.let { userId ->
                                saveToCacheUseCase.invoke(
                                    JsonObjectSaveToCacheUseCase.Params(
                                        JsonObjectSaveToCacheUseCase.getUserMediaCommentsPath(
                                            userId,
                                            syncTimestamp,
                                            media.id
                                        ),
                                        "page_$pageNumber",
                                        "json",
                                        it.rawResponse
                                    )
                                )
                            }

                            // Drops the account owner's own comments. If the account or its userId
                            // is null, this instead drops null comments and comments with a null
                            // userId.
                            val list = it.body.filter { comment -> comment?.userId != account?.userId }
                            val usersList = mutableListOf<User>()

                            // insert users before comments
                            val additionalList = it.additionalParams["users"]
                            // Falls back to 0 when the value is missing or not an Int. It only
                            // feeds syncedCount and the logs.
                            val commentsCount = it.additionalParams["commentCount"] as? Int ?: 0
                            val nextMinId = it.additionalParams["nextMinId"] as? String?

                            when (additionalList) {
                                is List<*> -> {
                                    // Users are stored only when every item in the list is a User.
                                    // A list with any null or other item is skipped entirely.
                                    if (additionalList.isNotEmpty() && additionalList[0] is User?) {
                                        if (additionalList.all { item -> item is User }) {
                                            usersList.addAll((additionalList as List<User>).filter { it.userId != account?.userId })
                                        }
                                        if (usersList.isNotEmpty()) {
                                            putUsers.invoke(usersList)
                                        }
                                    }
                                }
                            }

                            putComments.invoke(list)
                            params.minId = nextMinId
                            // A page without nextMinId is treated as the last one.
                            needMoreData = params.minId != null

                            // Only ids not already on the media are appended. For example, [a, b]
                            // plus a page with [b, c] gives [a, b, c]. Repeats within a single
                            // page are not removed.
                            media.commentsIds = media.commentsIds + list.mapNotNull { comment ->
                                comment?.id
                            }.filter { comment -> !media.commentsIds.contains(comment) }

                            media.commentatorsIds = media.commentatorsIds + list.mapNotNull { comment ->
                                comment?.userId
                            }.filter { commentator -> !media.commentatorsIds.contains(commentator) }

                            media.commentsNextMinId = nextMinId
                            // The media is marked synced only after the last page. An
                            // out-of-requests stop leaves it unsynced with the cursor saved.
                            media.isCommentsSynced = !needMoreData

                            // Saving after each page keeps progress if a later page fails.
                            putMediaItem.invoke(media)

                            // For example, pages reporting 50 and 30 comments give a total of 80.
                            syncedCount += commentsCount

                            Timber.tag(TAG).d("----- STAGE %d STATS:", pageNumber)
                            Timber.tag(TAG).d("This stage synced count: %d", commentsCount)
                            Timber.tag(TAG).d("Total synced count: %d", syncedCount)

                            emit(media)
                        }
                        .onError {
                            // Empty-body, generic and network errors end the loop. Out-of-requests
                            // sets its own flag, which also ends the loop.
                            when (it) {
                                ResultWrapper.EmptyBodyError -> {
                                    needMoreData = false
                                }
                                is ResultWrapper.GenericError,
                                ResultWrapper.NetworkError -> {
                                    needMoreData = false
                                }
                                ResultWrapper.OutOfRequestsError -> {
                                    // interrupt data fetching
                                    outOfRequests = true
                                    Timber.tag(TAG).d("OutOfRequestsError")
                                }
                                is ResultWrapper.Success<*> -> {


                                }
                            }
                            // The media is emitted unchanged after a failed page, so the collector
                            // still receives its current state.
                            emit(media)
                        }
                }

                Timber.tag(TAG).d("----- END COMMENTS SYNC FOR MEDIA ${media.id} -------")
            } else {
                // Emits the media as given, without any network call.
                emit(media)
                Timber.tag(TAG).d("No cookie data or any comments for fetching comments")
            }
        }
    }
}
