/*
 * Supplies the application CoroutineScope to Dagger. get pulls a CoroutineDispatcher from the
 * injected provider and hands it to AppModule.providesApplicationScope. create wraps a provider
 * for the component, while the static method builds the scope straight from a dispatcher.
 */
package com.obnorel.instatracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
  /**
   * Read on every get, so each get calls the module again unless the component caches this
   * factory.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public AppModule_ProvidesApplicationScopeFactory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesApplicationScope(defaultDispatcherProvider.get());
  }

  public static AppModule_ProvidesApplicationScopeFactory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppModule_ProvidesApplicationScopeFactory(defaultDispatcherProvider);
  }

  public static CoroutineScope providesApplicationScope(CoroutineDispatcher defaultDispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null scope.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesApplicationScope(defaultDispatcher));
  }
}
