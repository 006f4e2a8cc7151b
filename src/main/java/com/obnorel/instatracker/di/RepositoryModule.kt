/*
 * Binds each domain repository interface to its data-layer implementation as a singleton, wiring
 * in the API helper, preference storage, DAOs and cache manager from the other modules. The
 * Instagram and cache repositories also take the unqualified CoroutineDispatcher, the same binding
 * that AppModule's scopes are built on.
 */
package com.obnorel.instatracker.di

import com.obnorel.instatracker.data.cache.CacheManager
import com.obnorel.instatracker.data.database.dao.AccountDao
import com.obnorel.instatracker.data.database.dao.CommentsDao
import com.obnorel.instatracker.data.database.dao.LikesDao
import com.obnorel.instatracker.data.database.dao.MediaDao
import com.obnorel.instatracker.data.database.dao.RequestsDao
import com.obnorel.instatracker.data.database.dao.StatisticsDao
import com.obnorel.instatracker.data.database.dao.UsersDao
import com.obnorel.instatracker.data.network.api.InstagramApiHelper
import com.obnorel.instatracker.data.prefs.PreferenceStorage
import com.obnorel.instatracker.data.repository.CacheRepositoryImpl
import com.obnorel.instatracker.data.repository.DatabaseRepositoryImpl
import com.obnorel.instatracker.data.repository.InstagramRepositoryImpl
import com.obnorel.instatracker.data.repository.PreferencesRepositoryImpl
import com.obnorel.instatracker.domain.repository.CacheRepository
import com.obnorel.instatracker.domain.repository.DatabaseRepository
import com.obnorel.instatracker.domain.repository.InstagramRepository
import com.obnorel.instatracker.domain.repository.PreferencesRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
object RepositoryModule {

  @Provides
  @Singleton
  fun provideInstagramRepository(
    apiHelper: InstagramApiHelper,
    dispatcher: CoroutineDispatcher,
  ): InstagramRepository = InstagramRepositoryImpl(apiHelper, dispatcher)

  /**
   * Scoped so every consumer shares one repository instance over the injected storage.
   */
  @Provides
  @Singleton
  fun providePreferencesRepository(
          storage: PreferenceStorage
  ): PreferencesRepository = PreferencesRepositoryImpl(storage)

  /**
   * The seven DAOs are passed positionally. Because each has a distinct type, an order that does
   * not match DatabaseRepositoryImpl's parameters fails to compile rather than wiring the wrong
   * DAO.
   */
  @Provides
  @Singleton
  fun provideDatabaseRepository(
          accountDao: AccountDao,
          usersDao: UsersDao,
          requestsDao: RequestsDao,
          statisticsDao: StatisticsDao,
          mediaDao: MediaDao,
          likesDao: LikesDao,
          commentsDao: CommentsDao
  ): DatabaseRepository =
    DatabaseRepositoryImpl(
      accountDao,
      usersDao,
      requestsDao,
      statisticsDao,
      mediaDao,
      likesDao,
      commentsDao
    )

  /**
   * Scoped like the others, so one CacheRepositoryImpl wraps the singleton CacheManager from
   * CacheModule.
   */
  @Provides
  @Singleton
  fun provideCacheRepository(
    cacheManager: CacheManager,
    dispatcher: CoroutineDispatcher
  ): CacheRepository =
    CacheRepositoryImpl(cacheManager, dispatcher)
}
