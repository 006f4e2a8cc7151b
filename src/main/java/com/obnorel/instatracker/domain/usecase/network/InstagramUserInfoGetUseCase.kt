/*
 * Fetches one account's profile by passing session credentials and a user id to the Instagram
 * repository. The result is a ResultWrapper around NetworkData whose Account may be null.
 */
package com.obnorel.instatracker.domain.usecase.network

import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.core.utils.network.NetworkData
import com.obnorel.instatracker.core.utils.network.NetworkHelper
import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.repository.InstagramRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class InstagramUserInfoGetUseCase @Inject constructor(
    private val repository: InstagramRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<InstagramUserInfoGetUseCase.Params, NetworkHelper.ResultWrapper<NetworkData<Account?, Any?>>>(dispatcher) {

    /**
     * Passes the four Params fields to getUserInfo in the order csrfToken, cookie, userAgent,
     * userId. It returns the repository's result unchanged, so any error handling happens there.
     */
    override suspend fun execute(parameters: Params): NetworkHelper.ResultWrapper<NetworkData<Account?, Any?>> {
        return repository.getUserInfo(
            parameters.csrfToken,
            parameters.cookie,
            parameters.userAgent,
            parameters.userId
        )
    }

    data class Params(
        val csrfToken: String,
        val cookie: String,
        val userAgent: String,
        val userId: String
    )
}
