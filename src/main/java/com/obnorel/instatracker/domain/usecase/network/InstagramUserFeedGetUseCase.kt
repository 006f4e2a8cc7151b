/*
 * Requests one page of a user's media feed from the Instagram repository, forwarding session
 * credentials and a paging cursor taken from Params. The result comes back wrapped in
 * NetworkHelper.ResultWrapper around NetworkData, pairing a nullable-element Media list with a
 * string-keyed map.
 */
package com.obnorel.instatracker.domain.usecase.network

import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.core.utils.network.NetworkData
import com.obnorel.instatracker.core.utils.network.NetworkHelper
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.repository.InstagramRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class InstagramUserFeedGetUseCase @Inject constructor(
        private val repository: InstagramRepository,
        dispatcher: CoroutineDispatcher
) : UseCase<InstagramUserFeedGetUseCase.Params, NetworkHelper.ResultWrapper<NetworkData<List<Media?>, Map<String, Any?>>>>(dispatcher) {

    /**
     * Passes the five Params fields positionally. Since all are strings, swapping two would still
     * compile but send the wrong values.
     */
    override suspend fun execute(parameters: Params) = repository.getFeed(
            parameters.csrfToken,
            parameters.cookie,
            parameters.userAgent,
            parameters.userId,
            parameters.maxId
    )

    /**
     * maxId is the only mutable, nullable field. One Params instance can therefore keep its
     * credentials and user id fixed while the cursor changes between calls.
     */
    data class Params(
            val csrfToken: String,
            val cookie: String,
            val userAgent: String,
            val userId: String,
            var maxId: String?
    )
}
