package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.cache.CacheManager;
import com.obnorel.instatracker.domain.repository.CacheRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Resolves the cache manager before the dispatcher, following the argument order of provideCacheRepository.
 */
public final class RepositoryModule_ProvideCacheRepositoryFactory implements Factory<CacheRepository> {
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_ProvideCacheRepositoryFactory(Provider<CacheManager> cacheManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CacheRepository get() {
    return provideCacheRepository(cacheManagerProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideCacheRepositoryFactory create(Provider<CacheManager> cacheManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_ProvideCacheRepositoryFactory(cacheManagerProvider, dispatcherProvider);
  }

  public static CacheRepository provideCacheRepository(CacheManager cacheManager, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCacheRepository(cacheManager, dispatcher));
  }
}
