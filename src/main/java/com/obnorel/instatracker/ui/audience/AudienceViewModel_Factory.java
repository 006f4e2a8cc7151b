/*
 * Dagger factory for AudienceViewModel, which needs an account getter, a users use case, a
 * last-statistics use case and a sync-status getter. The component gives it four providers once.
 * Each get call asks every provider for an instance and passes the four to the view model
 * constructor, so each dependency follows whatever scope its provider applies.
 */
package com.obnorel.instatracker.ui.audience;

import com.obnorel.instatracker.domain.invoker.AccountGetInvoker;
import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusGetInvoker;
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.UsersGetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudienceViewModel_Factory implements Factory<AudienceViewModel> {
  // Providers are stored instead of instances, so the dependencies are resolved on each get call
  // rather than when the factory is built.
  private final Provider<AccountGetInvoker> getAccountProvider;

  private final Provider<UsersGetUseCase> getUsersProvider;

  private final Provider<StatisticsLastGetUseCase> getLastStatisticsProvider;

  private final Provider<StatisticsSyncStatusGetInvoker> getStatisticsSyncStatusProvider;

  public AudienceViewModel_Factory(Provider<AccountGetInvoker> getAccountProvider,
      Provider<UsersGetUseCase> getUsersProvider,
      Provider<StatisticsLastGetUseCase> getLastStatisticsProvider,
      Provider<StatisticsSyncStatusGetInvoker> getStatisticsSyncStatusProvider) {
    this.getAccountProvider = getAccountProvider;
    this.getUsersProvider = getUsersProvider;
    this.getLastStatisticsProvider = getLastStatisticsProvider;
    this.getStatisticsSyncStatusProvider = getStatisticsSyncStatusProvider;
  }

  @Override
  public AudienceViewModel get() {
    return newInstance(getAccountProvider.get(), getUsersProvider.get(), getLastStatisticsProvider.get(), getStatisticsSyncStatusProvider.get());
  }

  // Unlike the dependency-free factories, this one is not a singleton: create builds a new factory
  // for each set of providers.
  public static AudienceViewModel_Factory create(
      Provider<AccountGetInvoker> getAccountProvider,
      Provider<UsersGetUseCase> getUsersProvider,
      Provider<StatisticsLastGetUseCase> getLastStatisticsProvider,
      Provider<StatisticsSyncStatusGetInvoker> getStatisticsSyncStatusProvider) {
    return new AudienceViewModel_Factory(getAccountProvider, getUsersProvider, getLastStatisticsProvider, getStatisticsSyncStatusProvider);
  }

  // Builds the view model from ready instances without going through the providers. The argument
  // order matches the AudienceViewModel constructor.
  public static AudienceViewModel newInstance(AccountGetInvoker getAccount,
      UsersGetUseCase getUsers, StatisticsLastGetUseCase getLastStatistics,
      StatisticsSyncStatusGetInvoker getStatisticsSyncStatus) {
    return new AudienceViewModel(getAccount, getUsers, getLastStatistics, getStatisticsSyncStatus);
  }
}
