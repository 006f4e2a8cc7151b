/*
 * Supplies AccountDao to Dagger by asking CacheModule's sibling DatabaseModule.provideAccountDao
 * for it from an AppDatabase obtained through the injected provider. The same AppDatabase provider
 * pattern repeats for the other DAO factories.
 */
package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.database.AppDatabase;
import com.obnorel.instatracker.data.database.dao.AccountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideAccountDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AccountDao get() {
    // Fetches the database and the DAO on each call; this class stores neither.
    return provideAccountDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideAccountDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideAccountDaoFactory(appDatabaseProvider);
  }

  public static AccountDao provideAccountDao(AppDatabase appDatabase) {
    // Throws NullPointerException if the module returns a null DAO, so injection sites always get
    // a value.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAccountDao(appDatabase));
  }
}
