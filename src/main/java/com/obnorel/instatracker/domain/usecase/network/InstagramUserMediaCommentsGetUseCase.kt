/*
 * Requests the comments on one media item through the Instagram repository. It returns a wrapped
 * list of Comment together with a string-keyed map of extra response data.
 */
package com.obnorel.instatracker.domain.usecase.network

import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.core.utils.network.NetworkData
import com.obnorel.instatracker.core.utils.network.NetworkHelper
import com.obnorel.instatracker.domain.model.Comment
import com.obnorel.instatracker.domain.repository.InstagramRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class InstagramUserMediaCommentsGetUseCase @Inject constructor(
    private val repository: InstagramRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<InstagramUserMediaCommentsGetUseCase.Params, NetworkHelper.ResultWrapper<NetworkData<List<Comment>, Map<String, Any?>>>>(
    dispatcher
) {

    /**
     * Forwards csrfToken, cookie, mediaId and minId to getMediaComments in that order, with no
     * user agent, and returns its result as is.
     */
    override suspend fun execute(parameters: Params): NetworkHelper.ResultWrapper<NetworkData<List<Comment>, Map<String, Any?>>> {
        return repository.getMediaComments(
            parameters.csrfToken,
            parameters.cookie,
            parameters.mediaId,
            parameters.minId
        )
    }

    /**
     * minId is nullable and declared var, so a caller can reassign it on the same instance between
     * calls.
     */
    data class Params(
        val csrfToken: String,
        val cookie: String,
        val mediaId: String,
        var minId: String?
    )
}
