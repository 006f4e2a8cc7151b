/*
 * Supplies MediaDao to Dagger by passing the AppDatabase from the injected provider to
 * DatabaseModule.provideMediaDao. create wraps the provider, and the static method skips it.
 */
package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.database.AppDatabase;
import com.obnorel.instatracker.data.database.dao.MediaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMediaDaoFactory implements Factory<MediaDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideMediaDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MediaDao get() {
    // Each call fetches the database anew and asks the module for the DAO.
    return provideMediaDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideMediaDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideMediaDaoFactory(appDatabaseProvider);
  }

  public static MediaDao provideMediaDao(AppDatabase appDatabase) {
    // NullPointerException is thrown here if the module hands back null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMediaDao(appDatabase));
  }
}
