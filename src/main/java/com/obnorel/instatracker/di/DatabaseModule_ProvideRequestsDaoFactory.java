/*
 * Supplies RequestsDao to Dagger: get obtains an AppDatabase from its provider and passes it to
 * DatabaseModule.provideRequestsDao. create exists for the component to wire the provider in; the
 * static method serves direct calls.
 */
package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.database.AppDatabase;
import com.obnorel.instatracker.data.database.dao.RequestsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRequestsDaoFactory implements Factory<RequestsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideRequestsDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RequestsDao get() {
    // Both the database lookup and the module call happen again on every get.
    return provideRequestsDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideRequestsDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideRequestsDaoFactory(appDatabaseProvider);
  }

  public static RequestsDao provideRequestsDao(AppDatabase appDatabase) {
    // A null DAO from the module fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRequestsDao(appDatabase));
  }
}
