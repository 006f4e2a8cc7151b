/*
 * Builds an InstagramApiHelperImpl for Dagger from the InstagramService that the stored provider
 * returns.
 */
package com.obnorel.instatracker.data.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramApiHelperImpl_Factory implements Factory<InstagramApiHelperImpl> {
  private final Provider<InstagramService> instagramServiceProvider;

  public InstagramApiHelperImpl_Factory(Provider<InstagramService> instagramServiceProvider) {
    this.instagramServiceProvider = instagramServiceProvider;
  }

  @Override
  public InstagramApiHelperImpl get() {
    // Each call asks the provider again and constructs a new helper, so whether helpers share one
    // service depends only on how that provider is scoped.
    return newInstance(instagramServiceProvider.get());
  }

  public static InstagramApiHelperImpl_Factory create(
      Provider<InstagramService> instagramServiceProvider) {
    return new InstagramApiHelperImpl_Factory(instagramServiceProvider);
  }

  /**
   * Gives a way to build the helper directly when a service is already at hand, skipping the
   * provider.
   */
  public static InstagramApiHelperImpl newInstance(InstagramService instagramService) {
    return new InstagramApiHelperImpl(instagramService);
  }
}
