/*
 * Creates a PreferencesRepositoryImpl for Dagger around the PreferenceStorage that the stored
 * provider returns.
 */
package com.obnorel.instatracker.data.repository;

import com.obnorel.instatracker.data.prefs.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public PreferencesRepositoryImpl_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public PreferencesRepositoryImpl get() {
    // The storage is resolved on each call and passed as the PreferenceStorage interface, so
    // whichever implementation is bound to that interface ends up inside the new repository.
    return newInstance(preferenceStorageProvider.get());
  }

  public static PreferencesRepositoryImpl_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new PreferencesRepositoryImpl_Factory(preferenceStorageProvider);
  }

  public static PreferencesRepositoryImpl newInstance(PreferenceStorage preferenceStorage) {
    return new PreferencesRepositoryImpl(preferenceStorage);
  }
}
