/*
 * Requests the accounts that liked one media item through the Instagram repository. It returns a
 * wrapped list of Like together with a string-keyed map of extra response data.
 */
package com.obnorel.instatracker.domain.usecase.network

import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.core.utils.network.NetworkData
import com.obnorel.instatracker.core.utils.network.NetworkHelper
import com.obnorel.instatracker.domain.model.Like
import com.obnorel.instatracker.domain.repository.InstagramRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class InstagramUserMediaLikersGetUseCase @Inject constructor(
    private val repository: InstagramRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<InstagramUserMediaLikersGetUseCase.Params, NetworkHelper.ResultWrapper<NetworkData<List<Like>, Map<String, Any?>>>>(
    dispatcher
) {

    /**
     * Forwards csrfToken, cookie, mediaId and maxId to getMediaLikers in that order, with no user
     * agent, and returns its result unchanged.
     */
    override suspend fun execute(parameters: Params): NetworkHelper.ResultWrapper<NetworkData<List<Like>, Map<String, Any?>>> {
        return repository.getMediaLikers(
            parameters.csrfToken,
            parameters.cookie,
            parameters.mediaId,
            parameters.maxId
        )
    }

    /**
     * maxId is nullable and declared var, so a caller can reassign it on the same instance between
     * calls.
     */
    data class Params(
        val csrfToken: String,
        val cookie: String,
        val mediaId: String,
        var maxId: String?
    )
}
