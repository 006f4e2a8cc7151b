package com.obnorel.instatracker.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Provides the one dispatcher that every use case, invoker, repository and the IO scope run on.
 */
@Module
object CoroutinesModule {

  @Provides
  fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
