/*
 * Supplies PreferenceStorage to Dagger by passing the injected Context to
 * PreferencesStorageModule.providePreferenceStorage. create wraps the Context provider for the
 * component, while the static method builds the storage from a Context directly.
 */
package com.obnorel.instatracker.di;

import android.content.Context;

import com.obnorel.instatracker.data.prefs.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesStorageModule_ProvidePreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final Provider<Context> contextProvider;

  public PreferencesStorageModule_ProvidePreferenceStorageFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    // The Context provider and the module are called on each get; whether one storage is shared
    // depends on component scoping.
    return providePreferenceStorage(contextProvider.get());
  }

  public static PreferencesStorageModule_ProvidePreferenceStorageFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesStorageModule_ProvidePreferenceStorageFactory(contextProvider);
  }

  public static PreferenceStorage providePreferenceStorage(Context context) {
    // Rejects a null storage from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PreferencesStorageModule.INSTANCE.providePreferenceStorage(context));
  }
}
