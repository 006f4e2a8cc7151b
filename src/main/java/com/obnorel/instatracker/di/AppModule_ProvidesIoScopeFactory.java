/*
 * Supplies the CoroutineScope from AppModule.providesIoScope to Dagger, built from whatever
 * dispatcher the injected provider yields. get reads the provider and calls the static method;
 * create only wraps the provider.
 */
package com.obnorel.instatracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvidesIoScopeFactory implements Factory<CoroutineScope> {
  /**
   * The dispatcher is fetched anew on each get; this class holds no cached scope.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public AppModule_ProvidesIoScopeFactory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesIoScope(defaultDispatcherProvider.get());
  }

  public static AppModule_ProvidesIoScopeFactory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppModule_ProvidesIoScopeFactory(defaultDispatcherProvider);
  }

  public static CoroutineScope providesIoScope(CoroutineDispatcher defaultDispatcher) {
    // A null from the module becomes a NullPointerException here rather than reaching consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesIoScope(defaultDispatcher));
  }
}
