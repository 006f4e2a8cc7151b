/*
 * Requests one page of the accounts a user follows, sending the session strings and cursor from
 * Params to the repository's getFollowing. The result has the same ResultWrapper and NetworkData
 * shape as the follower use case, with nullable User elements and a string-keyed map.
 */
package com.obnorel.instatracker.domain.usecase.network

import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.core.utils.network.NetworkData
import com.obnorel.instatracker.core.utils.network.NetworkHelper
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.domain.repository.InstagramRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class InstagramUserFollowingGetUseCase @Inject constructor(
        private val repository: InstagramRepository,
        dispatcher: CoroutineDispatcher
) : UseCase<InstagramUserFollowingGetUseCase.Params, NetworkHelper.ResultWrapper<NetworkData<List<User?>, Map<String, Any?>>>>(dispatcher) {

    /**
     * Passes the five strings positionally to getFollowing. Any reordering here would compile
     * silently yet send the wrong values.
     */
    override suspend fun execute(parameters: Params) = repository.getFollowing(
            parameters.csrfToken,
            parameters.cookie,
            parameters.userAgent,
            parameters.userId,
            parameters.maxId
    )

    /**
     * The credentials and userId are fixed vals, while maxId is a nullable var. One instance can
     * therefore be reused with a new cursor for each page.
     */
    data class Params(
            val csrfToken: String,
            val cookie: String,
            val userAgent: String,
            val userId: String,
            var maxId: String?
    )
}
