package com.obnorel.instatracker.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object AppModule {

  /**
   * SupervisorJob keeps one failed child coroutine from cancelling the scope or its sibling
   * coroutines.
   */
  @Provides
  @Singleton
  fun providesApplicationScope(defaultDispatcher: CoroutineDispatcher) =
    CoroutineScope(SupervisorJob() + defaultDispatcher)

  @Provides
  @Singleton
  fun providesIoScope(defaultDispatcher: CoroutineDispatcher) =
    CoroutineScope(SupervisorJob() + defaultDispatcher)
}
