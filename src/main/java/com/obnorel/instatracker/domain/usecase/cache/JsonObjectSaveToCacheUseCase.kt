/*
 * Saves a JSON object to the cache through CacheRepository, and also builds the folder paths for
 * each kind of synced data. Every path sits under users/<userId>/sync_<syncDate>, so each sync run
 * of a user gets its own folder, keyed by syncDate.
 */
package com.obnorel.instatracker.domain.usecase.cache

import com.google.gson.JsonObject
import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.repository.CacheRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class JsonObjectSaveToCacheUseCase @Inject constructor(
    private val repository: CacheRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<JsonObjectSaveToCacheUseCase.Params, Result<Unit>>(dispatcher) {
    override suspend fun execute(parameters: Params): Result<Unit> {
        // Passes the four Params fields in the repository's order and returns its Result
        // unchanged.
        return repository.saveJsonObjectToCache(
            parameters.path,
            parameters.fileName,
            parameters.fileExt,
            parameters.jsonObject
        )
    }

    data class Params(
        val path: String,
        val fileName: String,
        val fileExt: String,
        val jsonObject: JsonObject
    )

    /**
     * Example: userId 42 and syncDate 1000 give users/42/sync_1000/feed from getUserFeedPath.
     */
    companion object {
        fun getUserInfoPath(userId: String, syncDate: Long): String {
            return "users/$userId/sync_$syncDate/info"
        }

        fun getUserFriendshipsFollowersPath(userId: String, syncDate: Long): String {
            return "users/$userId/sync_$syncDate/friendships/followers"
        }

        fun getUserFriendshipsFollowingPath(userId: String, syncDate: Long): String {
            return "users/$userId/sync_$syncDate/friendships/following"
        }

        fun getUserFeedPath(userId: String, syncDate: Long): String {
            return "users/$userId/sync_$syncDate/feed"
        }

        /**
         * Likers and comments go under media/<mediaId> in the same sync folder, so each media item
         * has its own folder.
         */
        fun getUserMediaLikersPath(userId: String, syncDate: Long, mediaId: String): String {
            return "users/$userId/sync_$syncDate/media/$mediaId/likers"
        }

        fun getUserMediaCommentsPath(userId: String, syncDate: Long, mediaId: String): String {
            return "users/$userId/sync_$syncDate/media/$mediaId/comments"
        }
    }
}
