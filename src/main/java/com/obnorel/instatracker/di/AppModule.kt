/*
 * Supplies two singleton coroutine scopes under separate qualifiers, built identically: a
 * SupervisorJob on the injected dispatcher, so a failing child coroutine does not cancel its
 * siblings or the scope itself.
 */
package com.obnorel.instatracker.di

import com.obnorel.instatracker.di.qualifiers.ApplicationScope
import com.obnorel.instatracker.di.qualifiers.IoScope
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object AppModule {

  @Provides
  @Singleton
  @ApplicationScope
  fun providesApplicationScope(defaultDispatcher: CoroutineDispatcher) =
    CoroutineScope(SupervisorJob() + defaultDispatcher)

  @Provides
  @Singleton
  @IoScope
  fun providesIoScope(defaultDispatcher: CoroutineDispatcher) =
    CoroutineScope(SupervisorJob() + defaultDispatcher)
}
