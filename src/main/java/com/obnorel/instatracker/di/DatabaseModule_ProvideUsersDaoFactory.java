package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.database.AppDatabase;
import com.obnorel.instatracker.data.database.dao.UsersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * UsersDao is derived from the AppDatabase that the provider returns at each get(), not from a database held by this factory.
 */
public final class DatabaseModule_ProvideUsersDaoFactory implements Factory<UsersDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideUsersDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UsersDao get() {
    return provideUsersDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUsersDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideUsersDaoFactory(appDatabaseProvider);
  }

  public static UsersDao provideUsersDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUsersDao(appDatabase));
  }
}
