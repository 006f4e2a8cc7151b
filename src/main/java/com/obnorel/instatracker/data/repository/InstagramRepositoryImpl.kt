/*
 * Implements the domain InstagramRepository by forwarding session values (CSRF token, cookie and,
 * for most calls, a user agent) to InstagramApiHelper and turning each raw response into a
 * ResultWrapper of NetworkData. Every method follows one path: the API call runs inside
 * NetworkHelper.safeApiCall on the injected dispatcher, then a NetworkHelper builder extension
 * maps the body to domain models. List endpoints also return a metadata map holding the paging
 * cursor, which callers pass back as maxId or minId to fetch the next page. The class keeps no
 * state beyond its two injected dependencies.
 */
package com.obnorel.instatracker.data.repository

import com.obnorel.instatracker.core.utils.network.NetworkData
import com.obnorel.instatracker.core.utils.network.NetworkHelper
import com.obnorel.instatracker.core.utils.network.NetworkHelper.ResultWrapper
import com.obnorel.instatracker.data.mapping.AccountMapper
import com.obnorel.instatracker.data.mapping.MediaMapper
import com.obnorel.instatracker.data.mapping.UserMapper
import com.obnorel.instatracker.data.network.api.InstagramApiHelper
import com.obnorel.instatracker.data.network.pojo.response.account.UserInfoResponse
import com.obnorel.instatracker.data.network.pojo.response.feed.FeedResponse
import com.obnorel.instatracker.data.network.pojo.response.users.UsersListResponse
import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.model.Comment
import com.obnorel.instatracker.domain.model.Like
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.domain.repository.InstagramRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both dependencies arrive by injection, and the dispatcher is handed to every safeApiCall, so
 * whoever provides it decides which threads the network calls run on.
 */
class InstagramRepositoryImpl @Inject constructor(
    private val instagramApiHelper: InstagramApiHelper,
    private val ioDispatcher: CoroutineDispatcher
) : InstagramRepository {

    /**
     * Single-object result: AccountMapper maps the UserInfoResponse body, and the second
     * NetworkData slot is typed Any? because this call builds no paging map.
     */
    override suspend fun getUserInfo(
        csrfToken: String,
        cookie: String,
        userAgent: String,
        userId: String
    ): ResultWrapper<NetworkData<Account?, Any?>> = with(NetworkHelper) {
        // The with(NetworkHelper) block above is what brings safeApiCall and the build extensions
        // into scope here.
        safeApiCall(ioDispatcher) {
            instagramApiHelper.userInfo(csrfToken, cookie, userAgent, userId)
        }.buildSingleNetworkData(AccountMapper, UserInfoResponse::class.java)
    }

    /**
     * Pass a null maxId for the first page, then the previous result's "nextMaxId" entry. The
     * metadata lambda reads that cursor from the same UsersListResponse the items come from, so a
     * null cursor in the response becomes a null map value.
     */
    override suspend fun getFollowers(
        csrfToken: String,
        cookie: String,
        userAgent: String,
        userId: String,
        maxId: String?
    ): ResultWrapper<NetworkData<List<User?>, Map<String, Any?>>> = with(NetworkHelper) {
        safeApiCall(ioDispatcher) {
            instagramApiHelper.getFollowers(
                csrfToken,
                cookie,
                userAgent,
                userId,
                maxId
            )
        }.buildNetworkData(
            UserMapper,
            UsersListResponse::class.java,
            UsersListResponse::class.java
        ) { followersResponse: UsersListResponse ->
            mapOf(
                "nextMaxId" to followersResponse.nextMaxId
            )
        }
    }

    /**
     * Mirrors getFollowers on the following endpoint and uses the same "nextMaxId" key, so one
     * paging loop can serve both lists.
     */
    override suspend fun getFollowing(
        csrfToken: String,
        cookie: String,
        userAgent: String,
        userId: String,
        maxId: String?
    ): ResultWrapper<NetworkData<List<User?>, Map<String, Any?>>> = with(NetworkHelper) {
        safeApiCall(ioDispatcher) {
            instagramApiHelper.getFollowing(
                csrfToken,
                cookie,
                userAgent,
                userId,
                maxId
            )
        }.buildNetworkData(
            UserMapper,
            UsersListResponse::class.java,
            UsersListResponse::class.java
        ) { followingResponse: UsersListResponse ->
            mapOf(
                "nextMaxId" to followingResponse.nextMaxId
            )
        }
    }

    /**
     * Feed pages use MediaMapper and FeedResponse but the same "nextMaxId" cursor convention as
     * the user lists.
     */
    override suspend fun getFeed(
        csrfToken: String,
        cookie: String,
        userAgent: String,
        userId: String,
        maxId: String?
    ): ResultWrapper<NetworkData<List<Media?>, Map<String, Any?>>> = with(NetworkHelper) {
        safeApiCall(ioDispatcher) {
            instagramApiHelper.getFeed(
                csrfToken,
                cookie,
                userAgent,
                userId,
                maxId
            )
        }.buildNetworkData(
            MediaMapper,
            FeedResponse::class.java,
            FeedResponse::class.java
        ) { feedResponse: FeedResponse ->
            mapOf(
                "nextMaxId" to feedResponse.nextMaxId
            )
        }
    }

    /**
     * No user agent is sent, and no mapper or response class is given; buildLikesNetworkData
     * receives mediaId instead, and its items are non-null Like values, unlike the nullable user
     * lists.
     */
    override suspend fun getMediaLikers(
        csrfToken: String,
        cookie: String,
        mediaId: String,
        maxId: String?
    ): ResultWrapper<NetworkData<List<Like>, Map<String, Any?>>> = with(NetworkHelper) {
        safeApiCall(ioDispatcher) {
            instagramApiHelper.getMediaLikers(
                csrfToken,
                cookie,
                mediaId,
                maxId
            )
        }.buildLikesNetworkData(mediaId)
    }

    /**
     * Comments page by minId rather than maxId; the cursor is forwarded unchanged, and mediaId
     * goes to buildCommentsNetworkData as in the likers call.
     */
    override suspend fun getMediaComments(
        csrfToken: String,
        cookie: String,
        mediaId: String,
        minId: String?
    ): ResultWrapper<NetworkData<List<Comment>, Map<String, Any?>>> = with(NetworkHelper) {
        safeApiCall(ioDispatcher) {
            instagramApiHelper.getMediaComments(
                csrfToken,
                cookie,
                mediaId,
                minId
            )
        }.buildCommentsNetworkData(mediaId)
    }
}
