/*
 * Connects the domain DatabaseRepository to the DAOs by converting between stored entities and
 * domain models through the mapper objects. Reads return the DAO's Flow with a map step attached,
 * so every emission from the DAO is converted again. Writes convert domain objects to entities
 * before passing them to the DAO. Where a mapper can return null, single-item writes are skipped
 * and users, media and statistics lists drop unconvertible items through mapNotNull. The four
 * statistics reads share one DAO query and differ only in which record they pick from each emitted
 * list.
 */
package com.obnorel.instatracker.data.repository

import com.obnorel.instatracker.data.database.dao.AccountDao
import com.obnorel.instatracker.data.database.dao.CommentsDao
import com.obnorel.instatracker.data.database.dao.LikesDao
import com.obnorel.instatracker.data.database.dao.MediaDao
import com.obnorel.instatracker.data.database.dao.RequestsDao
import com.obnorel.instatracker.data.database.dao.StatisticsDao
import com.obnorel.instatracker.data.database.dao.UsersDao
import com.obnorel.instatracker.data.mapping.AccountMapper
import com.obnorel.instatracker.data.mapping.CommentMapper
import com.obnorel.instatracker.data.mapping.LikeMapper
import com.obnorel.instatracker.data.mapping.MediaMapper
import com.obnorel.instatracker.data.mapping.RequestMapper
import com.obnorel.instatracker.data.mapping.StatisticsMapper
import com.obnorel.instatracker.data.mapping.UserMapper
import com.obnorel.instatracker.domain.model.Account
import com.obnorel.instatracker.domain.model.Comment
import com.obnorel.instatracker.domain.model.InstagramRequest
import com.obnorel.instatracker.domain.model.Like
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.model.User
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DatabaseRepositoryImpl @Inject constructor(
    private val accountDao: AccountDao,
    private val usersDao: UsersDao,
    private val requestsDao: RequestsDao,
    private val statisticsDao: StatisticsDao,
    private val mediaDao: MediaDao,
    private val likesDao: LikesDao,
    private val commentsDao: CommentsDao
) : DatabaseRepository {

    /**
     * Each emission of the DAO flow for this userId goes through AccountMapper, and the emitted
     * type allows null.
     */
    override fun getAccount(userId: String): Flow<Account?> {
        return accountDao.getAccount(userId).map { entity ->
            AccountMapper.entityToDomain(entity)
        }
    }

    /**
     * Accepts a null account, but if the mapper yields no entity nothing is written, so this call
     * cannot clear a stored account.
     */
    override suspend fun upsertAccount(account: Account?) {
        AccountMapper.domainToEntity(account)?.let { accountDao.upsert(it) }
    }

    /**
     * Users the mapper cannot convert are dropped, so the emitted list can be shorter than the
     * stored one.
     */
    override fun getUsers(): Flow<List<User>> {
        return usersDao.getUsers().map { users ->
            users.mapNotNull { UserMapper.entityToDomain(it) }
        }
    }

    /**
     * Rejected users are skipped silently, and an empty or fully rejected input still calls upsert
     * with an empty list.
     */
    override suspend fun upsertUsers(users: List<User>) {
        usersDao.upsert(users.mapNotNull { UserMapper.domainToEntity(it) })
    }

    override suspend fun clearRequestsBeforeTime(timeMillisBefore: Long) {
        requestsDao.clearBeforeTime(timeMillisBefore)
    }

    /**
     * Unlike the other request queries, this is neither suspend nor a Flow, so the count is read
     * once and synchronously in the caller's context.
     */
    override fun getRequestsCountAfterTime(afterTimeMillis: Long): Int {
        return requestsDao.getCountAfterTime(afterTimeMillis)
    }

    override fun getRequestsCount(): Flow<Int> {
        return requestsDao.getCount()
    }

    /**
     * Returns the Long that the DAO insert produces, unchanged.
     */
    override suspend fun insertRequest(request: InstagramRequest): Long {
        return requestsDao.insert(RequestMapper.domainToEntity(request))
    }

    /**
     * Picks the first record in the DAO's emission order and emits null when there are no records.
     */
    override suspend fun getInitialStatisticsRecord(): Flow<Statistics?> {
        return statisticsDao.getStatisticsRecords()
            .map { stats ->
                stats.firstOrNull()?.let { entity -> StatisticsMapper.entityToDomain(entity) }
            }
    }

    /**
     * Records that are not completed are filtered out before the choice, so an unfinished newest
     * record never counts as the previous one.
     */
    override suspend fun getPreviousCompletedStatisticsRecord(): Flow<Statistics?> {
        return statisticsDao.getStatisticsRecords()
            .map { stats ->
                stats
                    .filter { entity -> entity.isCompleted }
                    .let { completedStats ->
                        if (completedStats.isNotEmpty()) {
                            // With completed records at indices 0 to 3, lastIndex is 3, so index 2
                            // is returned. With a single completed record, lastIndex is 0 and that
                            // record is used, so previous and latest can be the same.
                            if (completedStats.lastIndex > 0) {
                                completedStats[completedStats.lastIndex - 1] // Get second to last
                            } else {
                                completedStats.last() // Fallback to last if only one exists
                            }
                        } else {
                            // No completed records at all gives null, and the following map step
                            // passes that null through.
                            null
                        }
                    }
            }
            .map { entity -> entity?.let { StatisticsMapper.entityToDomain(it) } }
    }

    /**
     * Takes the last record whether or not it is completed.
     */
    override suspend fun getLastStatisticsRecord(): Flow<Statistics?> {
        return statisticsDao.getStatisticsRecords()
            .map { stats -> stats.lastOrNull()?.let { entity -> StatisticsMapper.entityToDomain(entity) } }
    }

    /**
     * Records the mapper cannot convert are left out of the emitted list.
     */
    override suspend fun getAllStatisticsRecords(): Flow<List<Statistics>> {
        return statisticsDao.getStatisticsRecords()
            .map { stats -> stats.mapNotNull { entity -> StatisticsMapper.entityToDomain(entity) } }
    }

    /**
     * Writes nothing when the mapper yields no entity.
     */
    override suspend fun upsertStatistics(statistics: Statistics) {
        StatisticsMapper.domainToEntity(statistics)?.let { statisticsDao.upsert(it) }
    }

    override fun getMediaList(): Flow<List<Media>> {
        return mediaDao.getMedia().map { mediaList ->
            mediaList.mapNotNull { MediaMapper.entityToDomain(it) }
        }
    }

    /**
     * Media items the mapper rejects are skipped. The rest are written in one upsert call.
     */
    override suspend fun upsertMediaList(mediaList: List<Media>) {
        mediaDao.upsert(mediaList.mapNotNull { MediaMapper.domainToEntity(it) })
    }

    override suspend fun upsertMediaItem(mediaItem: Media) {
        MediaMapper.domainToEntity(mediaItem)?.let { mediaDao.upsert(it) }
    }

    /**
     * Uses plain map rather than mapNotNull, so each stored like yields exactly one element.
     */
    override fun getLikes(): Flow<List<Like>> {
        return likesDao.getLikes().map { likes ->
            likes.map { LikeMapper.entityToDomain(it) }
        }
    }

    override suspend fun upsertLikes(likes: List<Like>) {
        likesDao.upsert(likes.map { LikeMapper.domainToEntity(it) })
    }

    override fun getComments(): Flow<List<Comment>> {
        return commentsDao.getComments().map { comments ->
            comments.map { CommentMapper.entityToDomain(it) }
        }
    }

    /**
     * Every comment is mapped and written, with no filtering step as used for users and media.
     */
    override suspend fun upsertComments(comments: List<Comment>) {
        commentsDao.upsert(comments.map { CommentMapper.domainToEntity(it) })
    }

}
