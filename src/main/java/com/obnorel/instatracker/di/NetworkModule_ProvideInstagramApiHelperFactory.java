/*
 * Binds the InstagramApiHelper interface to an implementation for Dagger. get fetches an
 * InstagramApiHelperImpl from its provider and passes it through
 * NetworkModule.provideInstagramApiHelper, so code injecting the interface receives whatever that
 * method returns for the given implementation.
 */
package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.network.api.InstagramApiHelper;
import com.obnorel.instatracker.data.network.api.InstagramApiHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideInstagramApiHelperFactory implements Factory<InstagramApiHelper> {
  private final Provider<InstagramApiHelperImpl> apiHelperProvider;

  public NetworkModule_ProvideInstagramApiHelperFactory(
      Provider<InstagramApiHelperImpl> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public InstagramApiHelper get() {
    // Each get asks the provider for an implementation instance and calls the module again.
    return provideInstagramApiHelper(apiHelperProvider.get());
  }

  public static NetworkModule_ProvideInstagramApiHelperFactory create(
      Provider<InstagramApiHelperImpl> apiHelperProvider) {
    return new NetworkModule_ProvideInstagramApiHelperFactory(apiHelperProvider);
  }

  public static InstagramApiHelper provideInstagramApiHelper(
      InstagramApiHelperImpl apiHelper) {
    // A null from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInstagramApiHelper(apiHelper));
  }
}
