/*
 * Maps InstagramApiHelper calls onto InstagramService by adding the fixed app-ID header to every
 * request, and the fixed user agent to the two media calls. It then returns the Retrofit response
 * unchanged, without checking its status.
 */
package com.obnorel.instatracker.data.network.api

import com.google.gson.JsonObject
import javax.inject.Inject
import retrofit2.Response

/**
 * Implementation of InstagramApiHelper
 */
class InstagramApiHelperImpl @Inject constructor(
    private val instagramService: InstagramService
) : InstagramApiHelper {

    /**
     * Each method forwards its arguments in the same order and inserts APP_ID as the second
     * argument, which becomes the x-ig-app-id header.
     */
    override suspend fun userInfo(
        csrfToken: String?, cookie: String?, userAgent: String?, userId: String?
    ): Response<JsonObject> = instagramService.getUserInfo(csrfToken, APP_ID, cookie, userAgent, userId)

    override suspend fun getFollowers(
        csrfToken: String?, cookie: String?, userAgent: String?, userId: String?, maxId: String?
    ): Response<JsonObject> = instagramService.getFollowers(csrfToken, APP_ID, cookie, userAgent, userId, maxId)

    override suspend fun getFollowing(
        csrfToken: String?, cookie: String?, userAgent: String?, userId: String?, maxId: String?
    ): Response<JsonObject> = instagramService.getFollowing(csrfToken, APP_ID, cookie, userAgent, userId, maxId)

    override suspend fun getFeed(
        csrfToken: String?, cookie: String?, userAgent: String?, userId: String?, maxId: String?
    ): Response<JsonObject> = instagramService.getFeed(csrfToken, APP_ID, cookie, userAgent, userId, maxId)

    // Media requests always use the fixed user agent instead of a caller-supplied one
    override suspend fun getMediaLikers(
        csrfToken: String?, cookie: String?, mediaId: String?, maxId: String?
    ): Response<JsonObject> = instagramService.getMediaLikers(csrfToken, APP_ID, cookie, USER_AGENT, mediaId, maxId)

    /**
     * Passes minId on as the min_id cursor, where the other paged calls pass maxId.
     */
    override suspend fun getMediaComments(
        csrfToken: String?, cookie: String?, mediaId: String?, minId: String?
    ): Response<JsonObject> = instagramService.getMediaComments(csrfToken, APP_ID, cookie, USER_AGENT, mediaId, minId)

    companion object {

        // Sent as the x-ig-app-id header on every request from this class.
        private const val APP_ID = "1217981644879628"
        private const val USER_AGENT =
            "Instagram 160.1.0.31.120 iPhone9,1; iOS 13_5; en_US; en-US; scale=2.00; 750x1334; 246979827) AppleWebKit/420+"
    }
}
