/*
 * Assembles a DatabaseRepositoryImpl for Dagger from seven DAO providers. The constructor and
 * create() only store the providers, and no DAO is fetched until get() runs. get() then resolves
 * each provider once and passes the results by position to newInstance, which calls the repository
 * constructor. Each get() call therefore builds a new repository, while each DAO instance is
 * shared or not according to its own provider's scope.
 */
package com.obnorel.instatracker.data.repository;

import com.obnorel.instatracker.data.database.dao.AccountDao;
import com.obnorel.instatracker.data.database.dao.CommentsDao;
import com.obnorel.instatracker.data.database.dao.LikesDao;
import com.obnorel.instatracker.data.database.dao.MediaDao;
import com.obnorel.instatracker.data.database.dao.RequestsDao;
import com.obnorel.instatracker.data.database.dao.StatisticsDao;
import com.obnorel.instatracker.data.database.dao.UsersDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseRepositoryImpl_Factory implements Factory<DatabaseRepositoryImpl> {
  /**
   * Keeping providers rather than DAOs delays creating each DAO until a repository is actually
   * requested.
   */
  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<RequestsDao> requestsDaoProvider;

  private final Provider<StatisticsDao> statisticsDaoProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<LikesDao> likesDaoProvider;

  private final Provider<CommentsDao> commentsDaoProvider;

  public DatabaseRepositoryImpl_Factory(Provider<AccountDao> accountDaoProvider,
      Provider<UsersDao> usersDaoProvider, Provider<RequestsDao> requestsDaoProvider,
      Provider<StatisticsDao> statisticsDaoProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<LikesDao> likesDaoProvider, Provider<CommentsDao> commentsDaoProvider) {
    this.accountDaoProvider = accountDaoProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.requestsDaoProvider = requestsDaoProvider;
    this.statisticsDaoProvider = statisticsDaoProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.likesDaoProvider = likesDaoProvider;
    this.commentsDaoProvider = commentsDaoProvider;
  }

  @Override
  public DatabaseRepositoryImpl get() {
    // Providers are resolved left to right in the order account, users, requests, statistics,
    // media, likes, comments, which matches newInstance's parameters. Every parameter has a
    // distinct DAO type, so a slot mistake here fails to compile and cannot quietly wire in the
    // wrong DAO.
    return newInstance(accountDaoProvider.get(), usersDaoProvider.get(), requestsDaoProvider.get(), statisticsDaoProvider.get(), mediaDaoProvider.get(), likesDaoProvider.get(), commentsDaoProvider.get());
  }

  public static DatabaseRepositoryImpl_Factory create(Provider<AccountDao> accountDaoProvider,
      Provider<UsersDao> usersDaoProvider, Provider<RequestsDao> requestsDaoProvider,
      Provider<StatisticsDao> statisticsDaoProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<LikesDao> likesDaoProvider, Provider<CommentsDao> commentsDaoProvider) {
    // Does the same as calling the public constructor, and gives Dagger a single static entry
    // point for wiring the factory.
    return new DatabaseRepositoryImpl_Factory(accountDaoProvider, usersDaoProvider, requestsDaoProvider, statisticsDaoProvider, mediaDaoProvider, likesDaoProvider, commentsDaoProvider);
  }

  public static DatabaseRepositoryImpl newInstance(AccountDao accountDao, UsersDao usersDao,
      RequestsDao requestsDao, StatisticsDao statisticsDao, MediaDao mediaDao, LikesDao likesDao,
      CommentsDao commentsDao) {
    // Passes the seven DAOs straight to the constructor in declaration order, so adding a DAO to
    // the repository means extending the fields, both constructors, get() and this method
    // together.
    return new DatabaseRepositoryImpl(accountDao, usersDao, requestsDao, statisticsDao, mediaDao, likesDao, commentsDao);
  }
}
