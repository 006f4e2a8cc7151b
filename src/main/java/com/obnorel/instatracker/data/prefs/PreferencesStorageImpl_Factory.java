/*
 * Supplies PreferencesStorageImpl objects for Dagger by wrapping the DataStore<Preferences> that
 * the stored provider returns.
 */
package com.obnorel.instatracker.data.prefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStorageImpl_Factory implements Factory<PreferencesStorageImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PreferencesStorageImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreferencesStorageImpl get() {
    // The DataStore is resolved on every call and a new storage object is built each time, so
    // whether two storages share one DataStore depends on how that provider is scoped.
    return newInstance(dataStoreProvider.get());
  }

  public static PreferencesStorageImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PreferencesStorageImpl_Factory(dataStoreProvider);
  }

  public static PreferencesStorageImpl newInstance(DataStore<Preferences> dataStore) {
    return new PreferencesStorageImpl(dataStore);
  }
}
