/*
 * Builds a CacheRepositoryImpl for Dagger from two providers, one for a CacheManager and one for a
 * CoroutineDispatcher. Both are stored unresolved; get() resolves them and passes them to
 * newInstance, which calls the repository constructor.
 */
package com.obnorel.instatracker.data.repository;

import com.obnorel.instatracker.data.cache.CacheManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CacheRepositoryImpl_Factory implements Factory<CacheRepositoryImpl> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CacheRepositoryImpl_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CacheRepositoryImpl get() {
    // Values are resolved in constructor order, cache manager first and dispatcher second, and
    // every call produces a separate repository object.
    return newInstance(cacheManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static CacheRepositoryImpl_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CacheRepositoryImpl_Factory(cacheManagerProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold a CacheManager and a dispatcher build the repository without
   * providers.
   */
  public static CacheRepositoryImpl newInstance(CacheManager cacheManager,
      CoroutineDispatcher ioDispatcher) {
    return new CacheRepositoryImpl(cacheManager, ioDispatcher);
  }
}
