package com.obnorel.instatracker.domain.repository

import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.model.Comment
import com.obnorel.instatracker.domain.model.InstagramRequest
import com.obnorel.instatracker.domain.model.Like
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.model.User

import kotlinx.coroutines.flow.Flow

interface DatabaseRepository {
    //region Accounts table
    suspend fun upsertAccount(account: Account?)

    /**
     * The emitted Account is nullable, so collectors must handle a userId with no stored account.
     */
    fun getAccount(userId: String): Flow<Account?>
    //endregion

    //region Statistics table
    suspend fun getInitialStatisticsRecord(): Flow<Statistics?>
    suspend fun getLastStatisticsRecord(): Flow<Statistics?>
    suspend fun getPreviousCompletedStatisticsRecord(): Flow<Statistics?>
    /**
     * Records the mapper can't map are left out.
     */
    suspend fun getAllStatisticsRecords(): Flow<List<Statistics>>
    suspend fun upsertStatistics(statistics: Statistics)
    //endregion

    //region Requests table
    suspend fun insertRequest(request: InstagramRequest): Long
    fun getRequestsCount(): Flow<Int>
    /**
     * This is neither suspend nor a Flow: it returns a one-off count on the calling thread.
     */
    fun getRequestsCountAfterTime(afterTimeMillis: Long): Int
    /**
     * Deletes request records older than timeMillisBefore, in epoch milliseconds.
     */
    suspend fun clearRequestsBeforeTime(timeMillisBefore: Long)
    //endregion

    //region Media table (posts)
    suspend fun upsertMediaItem(mediaItem: Media)
    /**
     * Bulk form of upsertMediaItem for a whole page of media.
     */
    suspend fun upsertMediaList(mediaList: List<Media>)
    fun getMediaList(): Flow<List<Media>>
    //endregion

    //region Comments table
    suspend fun upsertComments(comments: List<Comment>)
    fun getComments(): Flow<List<Comment>>
    //endregion

    //region Likes table
    suspend fun upsertLikes(likes: List<Like>)
    fun getLikes(): Flow<List<Like>>
    //endregion

    //region Users table
    suspend fun upsertUsers(users: List<User>)
    fun getUsers(): Flow<List<User>>
    //endregion
}
