/*
 * Supplies LikesDao to Dagger by passing the AppDatabase from the injected provider to
 * DatabaseModule.provideLikesDao. The static method can also be called directly with a database
 * instance.
 */
package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.database.AppDatabase;
import com.obnorel.instatracker.data.database.dao.LikesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLikesDaoFactory implements Factory<LikesDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLikesDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LikesDao get() {
    // Each get re-reads the database provider and calls the module again.
    return provideLikesDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLikesDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLikesDaoFactory(appDatabaseProvider);
  }

  public static LikesDao provideLikesDao(AppDatabase appDatabase) {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLikesDao(appDatabase));
  }
}
