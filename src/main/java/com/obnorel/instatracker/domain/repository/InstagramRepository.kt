/*
 * Declares the network calls for one account: its info, its follower and following lists, its
 * feed, and each media item's likers and comments, all authorised by a CSRF token and cookie.
 * Every result is a ResultWrapper around NetworkData, and for the list calls the second type
 * argument of NetworkData is a map.
 */
package com.obnorel.instatracker.domain.repository

import com.obnorel.instatracker.core.utils.network.NetworkData
import com.obnorel.instatracker.core.utils.network.NetworkHelper.ResultWrapper
import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.model.Comment
import com.obnorel.instatracker.domain.model.Like
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.User

interface InstagramRepository {
    suspend fun getUserInfo(
        csrfToken: String,
        cookie: String,
        userAgent: String,
        userId: String,
    ): ResultWrapper<NetworkData<Account?, Any?>>

    /**
     * maxId is nullable, and the returned list may hold null users, as in getFollowing and
     * getFeed.
     */
    suspend fun getFollowers(
        csrfToken: String,
        cookie: String,
        userAgent: String,
        userId: String,
        maxId: String?,
    ): ResultWrapper<NetworkData<List<User?>, Map<String, Any?>>>

    suspend fun getFollowing(
        csrfToken: String,
        cookie: String,
        userAgent: String,
        userId: String,
        maxId: String?,
    ): ResultWrapper<NetworkData<List<User?>, Map<String, Any?>>>

    suspend fun getFeed(
        csrfToken: String,
        cookie: String,
        userAgent: String,
        userId: String,
        maxId: String?,
    ): ResultWrapper<NetworkData<List<Media?>, Map<String, Any?>>>

    /**
     * Unlike the account calls, the media calls take no userAgent, and comments are requested by
     * minId rather than maxId.
     */
    suspend fun getMediaLikers(
        csrfToken: String,
        cookie: String,
        mediaId: String,
        maxId: String?,
    ): ResultWrapper<NetworkData<List<Like>, Map<String, Any?>>>

    suspend fun getMediaComments(
        csrfToken: String,
        cookie: String,
        mediaId: String,
        minId: String?,
    ): ResultWrapper<NetworkData<List<Comment>, Map<String, Any?>>>
}
