/*
 * Exposes the application's cache directory under a named qualifier and builds one CacheManager on
 * it; the name keeps this File binding distinct from any other File the graph may provide.
 */
package com.obnorel.instatracker.di

import android.content.Context
import com.obnorel.instatracker.data.cache.CacheManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Named
import javax.inject.Singleton

@Module
object CacheModule {

  private const val CACHE_DIRECTORY_NAMED_KEY = "CACHE_DIRECTORY"

  @Provides
  @Singleton
  @Named(CACHE_DIRECTORY_NAMED_KEY)
  fun providesCacheDir(@ApplicationContext context: Context): File = context.cacheDir

  @Provides
  @Singleton
  fun provideCacheManager(
    @Named(CACHE_DIRECTORY_NAMED_KEY)
    cacheDirectory: File
  ): CacheManager =
    CacheManager(cacheDirectory)
}
