/*
 * Creates UsersListViewModel objects from four use cases, typed StatisticsLastGetUseCase,
 * StatisticsAllRecordsGetUseCase, UsersGetUseCase and MediaGetUseCase. The constructor stores one
 * provider for each, and get resolves them in that order and hands them to newInstance.
 * newInstance forwards them to the view model constructor in the same order. create builds a
 * factory from providers, and newInstance serves callers that already have the use cases.
 */
package com.obnorel.instatracker.ui.list;

import com.obnorel.instatracker.domain.usecase.database.MediaGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.StatisticsAllRecordsGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.UsersGetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsersListViewModel_Factory implements Factory<UsersListViewModel> {
  // Providers are kept in place of resolved values, so a new lookup happens on every get call.
  // Whether that lookup reuses an instance depends on the provider.
  private final Provider<StatisticsLastGetUseCase> getLastStatisticsProvider;

  private final Provider<StatisticsAllRecordsGetUseCase> getAllStatisticsRecordsProvider;

  private final Provider<UsersGetUseCase> getUsersProvider;

  private final Provider<MediaGetUseCase> getMediaProvider;

  public UsersListViewModel_Factory(Provider<StatisticsLastGetUseCase> getLastStatisticsProvider,
      Provider<StatisticsAllRecordsGetUseCase> getAllStatisticsRecordsProvider,
      Provider<UsersGetUseCase> getUsersProvider, Provider<MediaGetUseCase> getMediaProvider) {
    this.getLastStatisticsProvider = getLastStatisticsProvider;
    this.getAllStatisticsRecordsProvider = getAllStatisticsRecordsProvider;
    this.getUsersProvider = getUsersProvider;
    this.getMediaProvider = getMediaProvider;
  }

  @Override
  public UsersListViewModel get() {
    // All four providers are queried on each call, left to right. The four types differ, so a
    // reordering error would not compile.
    return newInstance(getLastStatisticsProvider.get(), getAllStatisticsRecordsProvider.get(), getUsersProvider.get(), getMediaProvider.get());
  }

  // Only wraps the four providers. None of them is asked for a value until get runs.
  public static UsersListViewModel_Factory create(
      Provider<StatisticsLastGetUseCase> getLastStatisticsProvider,
      Provider<StatisticsAllRecordsGetUseCase> getAllStatisticsRecordsProvider,
      Provider<UsersGetUseCase> getUsersProvider, Provider<MediaGetUseCase> getMediaProvider) {
    return new UsersListViewModel_Factory(getLastStatisticsProvider, getAllStatisticsRecordsProvider, getUsersProvider, getMediaProvider);
  }

  // Passes the four use cases to the constructor unchanged. Being static, it needs no factory,
  // which lets code holding the dependencies build the view model directly.
  public static UsersListViewModel newInstance(StatisticsLastGetUseCase getLastStatisticsUseCase,
      StatisticsAllRecordsGetUseCase getAllStatisticsRecordsUseCase, UsersGetUseCase getUsersUseCase,
      MediaGetUseCase getMediaUseCase) {
    return new UsersListViewModel(getLastStatisticsUseCase, getAllStatisticsRecordsUseCase, getUsersUseCase, getMediaUseCase);
  }
}
