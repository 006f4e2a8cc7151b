package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.ResultInvoker
import com.obnorel.instatracker.core.utils.network.NetworkData
import com.obnorel.instatracker.core.utils.network.NetworkHelper
import com.obnorel.instatracker.core.utils.network.RequestsManager
import com.obnorel.instatracker.core.utils.result.getData
import com.obnorel.instatracker.domain.usecase.cache.JsonObjectSaveToCacheUseCase
import com.obnorel.instatracker.domain.usecase.database.AccountPutUseCase
import com.obnorel.instatracker.domain.usecase.database.RequestsPutUseCase
import com.obnorel.instatracker.domain.usecase.network.InstagramUserInfoGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.CSRFTokenGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.DsUserIdGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.InstagramCookieGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.UserAgentGetUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

import timber.log.Timber

/**
 * Fetches the latest user data from the Instagram network API and stores it locally.
 *
 * This invoker retrieves all necessary session credentials, records a request,
 * fetches the user's profile data, and then persists both the raw JSON response
 * and the parsed data.
 *
 * @param getInstagramUserInfo Use case to make the network request to fetch user info.
 * @param getInstagramCookie Use case to get the Instagram session cookie.
 * @param getCSRFToken Use case to get the CSRF token.
 * @param getUserAgent Use case to get the user agent string.
 * @param getDsUserId Use case to get the ID of the currently logged-in user.
 * @param putAccount Use case to store the parsed account data in the database.
 * @param putRequest Use case to record the network request.
 * @param saveToCacheUseCase Use case to save the raw JSON response to the cache.
 * @param dispatcher The coroutine dispatcher for this operation.
 */
class AccountSyncInvoker @Inject constructor(
    private val getInstagramUserInfo: InstagramUserInfoGetUseCase,
    private val getInstagramCookie: InstagramCookieGetUseCase,
    private val getCSRFToken: CSRFTokenGetUseCase,
    private val getUserAgent: UserAgentGetUseCase,
    private val getDsUserId: DsUserIdGetUseCase,
    private val putAccount: AccountPutUseCase,
    private val putRequest: RequestsPutUseCase,
    private val saveToCacheUseCase: JsonObjectSaveToCacheUseCase,
    dispatcher: CoroutineDispatcher
) : ResultInvoker<Long, Unit>(dispatcher) {

    /**
     * parameters only controls the raw JSON cache copy; with null the parsed account is still
     * stored. Failures are only logged, so callers get Unit either way and cannot tell success
     * from error.
     */
    override suspend fun execute(parameters: Long?) {
        // Retrieve all required session data from preferences.
        val token = getCSRFToken().first().getData()
        val cookieData = getInstagramCookie().first().getData()
        // Each value is read once with first(), so later preference changes do not affect this
        // call.
        val userAgent = getUserAgent().first().getData()
        val loggedInId = getDsUserId().first().getData()

        // Ensure all necessary data is present before making a network call.
        if (token == null || cookieData == null || userAgent == null || loggedInId == null) {
            // Any missing credential ends the sync here, before a request is recorded, so no
            // request is counted for a call that is never sent.
            Timber.d("No cookie data for fetching user info"); return
        }

        // Create a request record before the call.
        val request = RequestsManager.createRequest()
        // Stored before the network call, so the request is counted even when the call below
        // fails.
        putRequest(request)

        // Make the network call and handle the response.
        when (val networkPayload = getInstagramUserInfo(
            InstagramUserInfoGetUseCase.Params(
                token, cookieData, userAgent, loggedInId
            )
        )) {
            is NetworkHelper.ResultWrapper.Success -> {
                // If a parameter is provided, save the raw JSON response to the cache.
                if (parameters != null) {
                    // Only reached with non-null parameters, which together with loggedInId select
                    // the cache path.
                    val filePath = JsonObjectSaveToCacheUseCase.getUserInfoPath(
                        loggedInId, parameters
                    )
                    val saveToCacheParams = JsonObjectSaveToCacheUseCase.Params(
                        path = filePath, fileName = "info", fileExt = "json",
                        jsonObject = networkPayload.value.rawResponse
                    )
                    saveToCacheUseCase(saveToCacheParams)
                }
                // Persist the parsed data to the database.
                putAccount(networkPayload.value.body)
            }
            is NetworkHelper.ResultWrapper.GenericError -> Timber.d("GenericError during sync user info")
            // These error cases are matched by equality rather than by type; none of them stores
            // data or retries.
            NetworkHelper.ResultWrapper.NetworkError -> Timber.d("NetworkError during sync user info")
            NetworkHelper.ResultWrapper.EmptyBodyError -> Timber.d("EmptyBodyError during sync user info")
            // Also ends the sync without a retry, after the request record above has already been
            // stored.
            NetworkHelper.ResultWrapper.OutOfRequestsError -> Timber.d("OutOfRequestsError during sync user info")
        }
    }
}
