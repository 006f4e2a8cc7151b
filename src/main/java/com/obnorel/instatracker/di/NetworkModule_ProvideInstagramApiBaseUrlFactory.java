/*
 * Supplies the base URL String from NetworkModule.provideInstagramApiBaseUrl, which the Retrofit
 * factory consumes.
 */
package com.obnorel.instatracker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideInstagramApiBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideInstagramApiBaseUrl();
  }

  public static NetworkModule_ProvideInstagramApiBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideInstagramApiBaseUrl() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInstagramApiBaseUrl());
  }

  /**
   * Holds one shared, stateless instance, created lazily when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideInstagramApiBaseUrlFactory INSTANCE = new NetworkModule_ProvideInstagramApiBaseUrlFactory();
  }
}
