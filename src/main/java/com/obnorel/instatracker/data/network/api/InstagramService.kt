/*
 * Declares the Retrofit endpoints as suspend functions whose paths are relative to the base URL
 * configured for the client. Every call sends the same four headers, fills one path segment with a
 * user or media id, and returns Response<JsonObject>. Because of that return type, HTTP error
 * statuses come back as a response to inspect, while network failures are thrown.
 */
package com.obnorel.instatracker.data.network.api

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service interface that defines the Instagram endpoints
 */
interface InstagramService {

    /**
     * Retrofit skips a header whose value is null, so a null token, cookie or agent sends the
     * request without that header. A null path value makes Retrofit throw
     * IllegalArgumentException.
     */
    @GET("users/{userId}/info")
    suspend fun getUserInfo(
        @Header("x-csrftoken") csrfToken: String?,
        @Header("x-ig-app-id") appId: String?,
        @Header("cookie") cookie: String?,
        @Header("user-agent") userAgent: String?,
        @Path("userId") userId: String?
    ): Response<JsonObject>

    /**
     * With maxId null the max_id parameter is omitted. For example, maxId "abc" for user 42
     * requests friendships/42/followers/?max_id=abc.
     */
    @GET("friendships/{userId}/followers/")
    suspend fun getFollowers(
        @Header("x-csrftoken") csrfToken: String?,
        @Header("x-ig-app-id") appId: String?,
        @Header("cookie") cookie: String?,
        @Header("user-agent") userAgent: String?,
        @Path("userId") userId: String?,
        @Query("max_id") maxId: String?
    ): Response<JsonObject>

    @GET("friendships/{userId}/following/")
    suspend fun getFollowing(
        @Header("x-csrftoken") csrfToken: String?,
        @Header("x-ig-app-id") appId: String?,
        @Header("cookie") cookie: String?,
        @Header("user-agent") userAgent: String?,
        @Path("userId") userId: String?,
        @Query("max_id") maxId: String?
    ): Response<JsonObject>

    @GET("feed/user/{userId}")
    suspend fun getFeed(
        @Header("x-csrftoken") csrfToken: String?,
        @Header("x-ig-app-id") appId: String?,
        @Header("cookie") cookie: String?,
        @Header("user-agent") userAgent: String?,
        @Path("userId") userId: String?,
        @Query("max_id") maxId: String?
    ): Response<JsonObject>

    @GET("media/{mediaId}/likers")
    suspend fun getMediaLikers(
        @Header("x-csrftoken") csrfToken: String?,
        @Header("x-ig-app-id") appId: String?,
        @Header("cookie") cookie: String?,
        @Header("user-agent") userAgent: String?,
        @Path("mediaId") mediaId: String?,
        @Query("max_id") maxId: String?
    ): Response<JsonObject>

    @GET("media/{mediaId}/comments")
    suspend fun getMediaComments(
        @Header("x-csrftoken") csrfToken: String?,
        @Header("x-ig-app-id") appId: String?,
        @Header("cookie") cookie: String?,
        @Header("user-agent") userAgent: String?,
        @Path("mediaId") mediaId: String?,
        @Query("min_id") minId: String?
    ): Response<JsonObject>
}
