/*
 * Declares the Instagram requests the data layer can make. Each passes the caller's CSRF token and
 * cookie through and returns the raw Retrofit response, whose untyped Gson JsonObject body the
 * caller checks and parses.
 */
package com.obnorel.instatracker.data.network.api

import com.google.gson.JsonObject
import retrofit2.Response

/**
 * Helper interface that describes all user-related API actions
 */
interface InstagramApiHelper {

    suspend fun userInfo(csrfToken: String?, cookie: String?, userAgent: String?, userId: String?): Response<JsonObject>

    /**
     * maxId is a paging cursor, sent as the max_id query parameter and left out when null.
     */
    suspend fun getFollowers(
        csrfToken: String?, cookie: String?, userAgent: String?, userId: String?, maxId: String?
    ): Response<JsonObject>

    suspend fun getFollowing(
        csrfToken: String?, cookie: String?, userAgent: String?, userId: String?, maxId: String?
    ): Response<JsonObject>

    suspend fun getFeed(
        csrfToken: String?, cookie: String?, userAgent: String?, userId: String?, maxId: String?
    ): Response<JsonObject>

    /**
     * This call has no user agent parameter because the implementation fixes it.
     */
    suspend fun getMediaLikers(csrfToken: String?, cookie: String?, mediaId: String?, maxId: String?): Response<JsonObject>

    suspend fun getMediaComments(
        csrfToken: String?, cookie: String?, mediaId: String?, minId: String?
    ): Response<JsonObject>
}
