package com.obnorel.instatracker.data.network.interceptor

import com.obnorel.instatracker.core.utils.network.RequestsManager
import java.io.IOException
import com.obnorel.instatracker.di.NetworkModule
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Blocks requests to the Instagram API host once the request limit is used up
 */
class InstagramInterceptor : Interceptor {

    /**
     * Only requests to the Instagram API host are checked against the limit; other hosts always pass
     * through.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (request.url.host == INSTAGRAM_HOST && !RequestsManager.isRequestsAllowed()) {
            // Being an IOException, it reaches the caller as a failed call rather than as an
            // unchecked crash.
            throw OutOfRequestsException()
        } else {
            chain.proceed(request)
        }
    }

    companion object {

        // The host of the configured API base URL, i.instagram.com unless a setting points elsewhere
        private val INSTAGRAM_HOST get() = NetworkModule.provideInstagramApiBaseUrl().toHttpUrl().host
    }
}
