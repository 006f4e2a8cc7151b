package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.network.api.InstagramApiHelper;
import com.obnorel.instatracker.domain.repository.InstagramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Resolves the API helper before the dispatcher, following the argument order of provideInstagramRepository.
 */
public final class RepositoryModule_ProvideInstagramRepositoryFactory implements Factory<InstagramRepository> {
  private final Provider<InstagramApiHelper> apiHelperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_ProvideInstagramRepositoryFactory(Provider<InstagramApiHelper> apiHelperProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InstagramRepository get() {
    return provideInstagramRepository(apiHelperProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideInstagramRepositoryFactory create(Provider<InstagramApiHelper> apiHelperProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_ProvideInstagramRepositoryFactory(apiHelperProvider, dispatcherProvider);
  }

  public static InstagramRepository provideInstagramRepository(InstagramApiHelper apiHelper, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInstagramRepository(apiHelper, dispatcher));
  }
}
