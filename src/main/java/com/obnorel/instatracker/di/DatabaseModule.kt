/*
 * Builds one Room database for the application and exposes each of its DAOs for injection. The DAO
 * providers are unscoped, so each injection calls the accessor on the single database again.
 */
package com.obnorel.instatracker.di

import android.content.Context
import androidx.room.Room
import com.obnorel.instatracker.data.database.AppDatabase
import com.obnorel.instatracker.data.database.dao.AccountDao
import com.obnorel.instatracker.data.database.dao.CommentsDao
import com.obnorel.instatracker.data.database.dao.LikesDao
import com.obnorel.instatracker.data.database.dao.MediaDao
import com.obnorel.instatracker.data.database.dao.RequestsDao
import com.obnorel.instatracker.data.database.dao.StatisticsDao
import com.obnorel.instatracker.data.database.dao.UsersDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DatabaseModule {

  @Provides
  fun provideAccountDao(appDatabase: AppDatabase): AccountDao = appDatabase.accountDao()

  /**
   * UsersDao is served by the database's followersDao accessor.
   */
  @Provides
  fun provideUsersDao(appDatabase: AppDatabase): UsersDao = appDatabase.followersDao()

  @Provides
  fun provideRequestsDao(appDatabase: AppDatabase): RequestsDao = appDatabase.requestsDao()

  @Provides
  fun provideStatisticsDao(appDatabase: AppDatabase): StatisticsDao = appDatabase.statisticsDao()

  @Provides
  fun provideMediaDao(appDatabase: AppDatabase): MediaDao = appDatabase.mediaDao()

  @Provides
  fun provideLikesDao(appDatabase: AppDatabase): LikesDao = appDatabase.likesDao()

  @Provides
  fun provideCommentsDao(appDatabase: AppDatabase): CommentsDao = appDatabase.commentsDao()

  /**
   * Singleton so every DAO provider above draws from the same database; renaming the file below
   * would start an empty database and leave the old one on disk.
   */
  @Provides
  @Singleton
  fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase {
    return Room
      .databaseBuilder(appContext, AppDatabase::class.java, "insta-tracker-db")
      .build()
  }

}
