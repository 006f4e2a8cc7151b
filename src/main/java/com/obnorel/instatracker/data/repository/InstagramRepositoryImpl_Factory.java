/*
 * Builds an InstagramRepositoryImpl for Dagger from an InstagramApiHelper provider and a
 * CoroutineDispatcher provider. get() resolves both in constructor order and hands them to
 * newInstance, which calls the repository constructor.
 */
package com.obnorel.instatracker.data.repository;

import com.obnorel.instatracker.data.network.api.InstagramApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InstagramRepositoryImpl_Factory implements Factory<InstagramRepositoryImpl> {
  private final Provider<InstagramApiHelper> instagramApiHelperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InstagramRepositoryImpl_Factory(Provider<InstagramApiHelper> instagramApiHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.instagramApiHelperProvider = instagramApiHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InstagramRepositoryImpl get() {
    // The helper is resolved before the dispatcher, and a new repository is created on every call,
    // so only the providers' scoping decides what is shared between repositories.
    return newInstance(instagramApiHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static InstagramRepositoryImpl_Factory create(
      Provider<InstagramApiHelper> instagramApiHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InstagramRepositoryImpl_Factory(instagramApiHelperProvider, ioDispatcherProvider);
  }

  public static InstagramRepositoryImpl newInstance(InstagramApiHelper instagramApiHelper,
      CoroutineDispatcher ioDispatcher) {
    // The helper is passed as the InstagramApiHelper interface, so any implementation bound to it
    // can back the repository.
    return new InstagramRepositoryImpl(instagramApiHelper, ioDispatcher);
  }
}
