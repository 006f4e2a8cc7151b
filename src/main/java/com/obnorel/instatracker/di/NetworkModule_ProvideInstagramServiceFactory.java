/*
 * Supplies InstagramService to Dagger by passing the Retrofit instance from its provider to
 * NetworkModule.provideInstagramService. It therefore depends on the Retrofit binding, which in
 * turn needs the HTTP client and base URL.
 */
package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.network.api.InstagramService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideInstagramServiceFactory implements Factory<InstagramService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInstagramServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstagramService get() {
    // Fetches Retrofit and calls the module on each get; nothing is cached in this class.
    return provideInstagramService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideInstagramServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInstagramServiceFactory(retrofitProvider);
  }

  public static InstagramService provideInstagramService(Retrofit retrofit) {
    // Throws NullPointerException if the module yields a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInstagramService(retrofit));
  }
}
