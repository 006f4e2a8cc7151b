package com.obnorel.instatracker.di;

import com.obnorel.instatracker.data.database.dao.AccountDao;
import com.obnorel.instatracker.data.database.dao.CommentsDao;
import com.obnorel.instatracker.data.database.dao.LikesDao;
import com.obnorel.instatracker.data.database.dao.MediaDao;
import com.obnorel.instatracker.data.database.dao.RequestsDao;
import com.obnorel.instatracker.data.database.dao.StatisticsDao;
import com.obnorel.instatracker.data.database.dao.UsersDao;
import com.obnorel.instatracker.domain.repository.DatabaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the seven DAO providers in argument order at each get().
 */
public final class RepositoryModule_ProvideDatabaseRepositoryFactory implements Factory<DatabaseRepository> {
  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<RequestsDao> requestsDaoProvider;

  private final Provider<StatisticsDao> statisticsDaoProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<LikesDao> likesDaoProvider;

  private final Provider<CommentsDao> commentsDaoProvider;

  public RepositoryModule_ProvideDatabaseRepositoryFactory(Provider<AccountDao> accountDaoProvider, Provider<UsersDao> usersDaoProvider, Provider<RequestsDao> requestsDaoProvider, Provider<StatisticsDao> statisticsDaoProvider, Provider<MediaDao> mediaDaoProvider, Provider<LikesDao> likesDaoProvider, Provider<CommentsDao> commentsDaoProvider) {
    this.accountDaoProvider = accountDaoProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.requestsDaoProvider = requestsDaoProvider;
    this.statisticsDaoProvider = statisticsDaoProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.likesDaoProvider = likesDaoProvider;
    this.commentsDaoProvider = commentsDaoProvider;
  }

  @Override
  public DatabaseRepository get() {
    return provideDatabaseRepository(accountDaoProvider.get(), usersDaoProvider.get(), requestsDaoProvider.get(), statisticsDaoProvider.get(), mediaDaoProvider.get(), likesDaoProvider.get(), commentsDaoProvider.get());
  }

  public static RepositoryModule_ProvideDatabaseRepositoryFactory create(Provider<AccountDao> accountDaoProvider, Provider<UsersDao> usersDaoProvider, Provider<RequestsDao> requestsDaoProvider, Provider<StatisticsDao> statisticsDaoProvider, Provider<MediaDao> mediaDaoProvider, Provider<LikesDao> likesDaoProvider, Provider<CommentsDao> commentsDaoProvider) {
    return new RepositoryModule_ProvideDatabaseRepositoryFactory(accountDaoProvider, usersDaoProvider, requestsDaoProvider, statisticsDaoProvider, mediaDaoProvider, likesDaoProvider, commentsDaoProvider);
  }

  public static DatabaseRepository provideDatabaseRepository(AccountDao accountDao, UsersDao usersDao, RequestsDao requestsDao, StatisticsDao statisticsDao, MediaDao mediaDao, LikesDao likesDao, CommentsDao commentsDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDatabaseRepository(accountDao, usersDao, requestsDao, statisticsDao, mediaDao, likesDao, commentsDao));
  }
}
