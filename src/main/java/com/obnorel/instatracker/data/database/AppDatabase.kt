/*
 * Declares the Room database with seven entity tables, no schema export, and its schema version
 * taken from Constants.DB_VERSION. Room generates the implementation, and callers reach each table
 * through the abstract DAO accessors. The listed converters let entities keep string lists as JSON
 * text and MediaType as an integer column.
 */
package com.obnorel.instatracker.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obnorel.instatracker.data.database.converter.MediaTypeConverter
import com.obnorel.instatracker.data.database.converter.StringListConverter
import com.obnorel.instatracker.data.database.dao.AccountDao
import com.obnorel.instatracker.data.database.dao.CommentsDao
import com.obnorel.instatracker.data.database.dao.LikesDao
import com.obnorel.instatracker.data.database.dao.MediaDao
import com.obnorel.instatracker.data.database.dao.RequestsDao
import com.obnorel.instatracker.data.database.dao.StatisticsDao
import com.obnorel.instatracker.data.database.dao.UsersDao
import com.obnorel.instatracker.data.database.entity.AccountEntity
import com.obnorel.instatracker.data.database.entity.CommentEntity
import com.obnorel.instatracker.data.database.entity.LikeEntity
import com.obnorel.instatracker.data.database.entity.MediaEntity
import com.obnorel.instatracker.data.database.entity.RequestEntity
import com.obnorel.instatracker.data.database.entity.StatisticsEntity
import com.obnorel.instatracker.data.database.entity.UserEntity

/**
 * Room will not open an existing database whose entity schema changed unless DB_VERSION changes
 * too.
 */
@Database(
    entities = [
        AccountEntity::class,
        UserEntity::class,
        CommentEntity::class,
        MediaEntity::class,
        LikeEntity::class,
        StatisticsEntity::class,
        RequestEntity::class
    ],
    version = Constants.DB_VERSION, exportSchema = false)
/**
 * These converters apply to every entity and DAO in this database, not to one table only.
 */
@TypeConverters(StringListConverter::class, MediaTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun accountDao(): AccountDao
    /**
     * Returns the DAO for the users table, which holds UserEntity rows, even though the accessor
     * is named followersDao.
     */
    abstract fun followersDao(): UsersDao
    abstract fun commentsDao(): CommentsDao
    abstract fun mediaDao(): MediaDao
    abstract fun likesDao(): LikesDao
    abstract fun statisticsDao(): StatisticsDao
    abstract fun requestsDao(): RequestsDao
}
