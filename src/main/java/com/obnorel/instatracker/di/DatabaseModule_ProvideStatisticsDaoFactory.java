/*
 * Supplies StatisticsDao to Dagger by passing the AppDatabase from the injected provider to
 * DatabaseModule.provideStatisticsDao. The component calls create once with the provider and then
 * get whenever the DAO is needed.
 */
package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.database.AppDatabase;
import com.obnorel.instatracker.data.database.dao.StatisticsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideStatisticsDaoFactory implements Factory<StatisticsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideStatisticsDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public StatisticsDao get() {
    // The database provider is queried on each get; this factory keeps no DAO between calls.
    return provideStatisticsDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideStatisticsDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideStatisticsDaoFactory(appDatabaseProvider);
  }

  public static StatisticsDao provideStatisticsDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideStatisticsDao(appDatabase));
  }
}
