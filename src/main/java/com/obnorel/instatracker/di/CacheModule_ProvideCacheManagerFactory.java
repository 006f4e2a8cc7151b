/*
 * Supplies the CacheManager to Dagger by taking a cache directory File from its provider and
 * passing it to CacheModule.provideCacheManager. The directory comes from another binding, so this
 * factory depends on the cache directory binding being available in the component.
 */
package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.cache.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CacheModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  private final Provider<File> cacheDirectoryProvider;

  public CacheModule_ProvideCacheManagerFactory(Provider<File> cacheDirectoryProvider) {
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public CacheManager get() {
    // Each call fetches the directory and asks the module for a manager; no instance is kept here.
    return provideCacheManager(cacheDirectoryProvider.get());
  }

  public static CacheModule_ProvideCacheManagerFactory create(
      Provider<File> cacheDirectoryProvider) {
    return new CacheModule_ProvideCacheManagerFactory(cacheDirectoryProvider);
  }

  public static CacheManager provideCacheManager(File cacheDirectory) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.provideCacheManager(cacheDirectory));
  }
}
