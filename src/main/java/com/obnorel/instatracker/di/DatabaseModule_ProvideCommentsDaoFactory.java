/*
 * Supplies CommentsDao to Dagger: get obtains an AppDatabase from the provider and passes it to
 * DatabaseModule.provideCommentsDao. create wraps a provider for the component, and the static
 * method builds the DAO directly.
 */
package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.database.AppDatabase;
import com.obnorel.instatracker.data.database.dao.CommentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCommentsDaoFactory implements Factory<CommentsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideCommentsDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CommentsDao get() {
    // No caching here; each get goes back to the provider and the module.
    return provideCommentsDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideCommentsDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideCommentsDaoFactory(appDatabaseProvider);
  }

  public static CommentsDao provideCommentsDao(AppDatabase appDatabase) {
    // A null DAO from the module surfaces as NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCommentsDao(appDatabase));
  }
}
