/*
 * Supplies the cache directory File to Dagger by passing the injected Context to
 * CacheModule.providesCacheDir. Its output is the input of the CacheManager factory.
 */
package com.obnorel.instatracker.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CacheModule_ProvidesCacheDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public CacheModule_ProvidesCacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The Context provider is read on each get; caching, if any, belongs to the component.
    return providesCacheDir(contextProvider.get());
  }

  public static CacheModule_ProvidesCacheDirFactory create(Provider<Context> contextProvider) {
    return new CacheModule_ProvidesCacheDirFactory(contextProvider);
  }

  public static File providesCacheDir(Context context) {
    // A null File from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CacheModule.INSTANCE.providesCacheDir(context));
  }
}
