package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.prefs.PreferenceStorage;
import com.obnorel.instatracker.domain.repository.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the PreferenceStorage that its provider returns at each get().
 */
public final class RepositoryModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final Provider<PreferenceStorage> storageProvider;

  public RepositoryModule_ProvidePreferencesRepositoryFactory(Provider<PreferenceStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public PreferencesRepository get() {
    return providePreferencesRepository(storageProvider.get());
  }

  public static RepositoryModule_ProvidePreferencesRepositoryFactory create(Provider<PreferenceStorage> storageProvider) {
    return new RepositoryModule_ProvidePreferencesRepositoryFactory(storageProvider);
  }

  public static PreferencesRepository providePreferencesRepository(PreferenceStorage storage) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePreferencesRepository(storage));
  }
}
