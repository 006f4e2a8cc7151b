/*
 * Supplies Retrofit to Dagger by combining two inputs, an OkHttpClient and the base URL String, in
 * NetworkModule.provideRetrofit. The URL provider is normally backed by the base URL factory, and
 * the produced Retrofit feeds the InstagramService factory.
 */
package com.obnorel.instatracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Separate provider for the base URL, so it can be swapped without touching the client binding.
   */
  private final Provider<String> instagramApiBaseUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> instagramApiBaseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.instagramApiBaseUrlProvider = instagramApiBaseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Reads the client provider first, then the URL provider, on every call; no Retrofit is stored
    // here.
    return provideRetrofit(okHttpClientProvider.get(), instagramApiBaseUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> instagramApiBaseUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, instagramApiBaseUrlProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, String instagramApiBaseUrl) {
    // A null Retrofit from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, instagramApiBaseUrl));
  }
}
