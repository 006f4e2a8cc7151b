/*
 * Hands dagger StatisticsSyncStatusGetInvoker objects built from six dependencies. These are an
 * AccountGetInvoker, a media list getter, the last-statistics getter, prefs getters for the sync
 * in-progress flag and the completed percentage, and a CoroutineDispatcher. The constructor and
 * create only keep providers; get() reads one value from each and passes them to newInstance. Its
 * two prefs getters share their names with the put use cases taken by
 * StatisticsSyncInvoker_Factory and StatisticsSyncStatusUpdaterInvoker_Factory.
 */
package com.obnorel.instatracker.domain.invoker;

import com.obnorel.instatracker.domain.usecase.database.MediaGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.SyncCompletedPercentageGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.SyncIsInProgressGetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsSyncStatusGetInvoker_Factory implements Factory<StatisticsSyncStatusGetInvoker> {
  // Same AccountGetInvoker type that MediaLikersSyncInvoker_Factory requires.
  private final Provider<AccountGetInvoker> getAccountProvider;

  private final Provider<MediaGetUseCase> getMediaProvider;

  private final Provider<StatisticsLastGetUseCase> getLastStatisticsProvider;

  private final Provider<SyncIsInProgressGetUseCase> getSyncIsInProgressProvider;

  private final Provider<SyncCompletedPercentageGetUseCase> getSyncCompletedPercentageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores the six providers; none is read until get().
  public StatisticsSyncStatusGetInvoker_Factory(Provider<AccountGetInvoker> getAccountProvider,
      Provider<MediaGetUseCase> getMediaProvider,
      Provider<StatisticsLastGetUseCase> getLastStatisticsProvider,
      Provider<SyncIsInProgressGetUseCase> getSyncIsInProgressProvider,
      Provider<SyncCompletedPercentageGetUseCase> getSyncCompletedPercentageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getAccountProvider = getAccountProvider;
    this.getMediaProvider = getMediaProvider;
    this.getLastStatisticsProvider = getLastStatisticsProvider;
    this.getSyncIsInProgressProvider = getSyncIsInProgressProvider;
    this.getSyncCompletedPercentageProvider = getSyncCompletedPercentageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Reads the six providers left to right and constructs a new invoker on each call; if one
  // provider throws, no invoker results.
  @Override
  public StatisticsSyncStatusGetInvoker get() {
    return newInstance(getAccountProvider.get(), getMediaProvider.get(), getLastStatisticsProvider.get(), getSyncIsInProgressProvider.get(), getSyncCompletedPercentageProvider.get(), dispatcherProvider.get());
  }

  public static StatisticsSyncStatusGetInvoker_Factory create(
      Provider<AccountGetInvoker> getAccountProvider, Provider<MediaGetUseCase> getMediaProvider,
      Provider<StatisticsLastGetUseCase> getLastStatisticsProvider,
      Provider<SyncIsInProgressGetUseCase> getSyncIsInProgressProvider,
      Provider<SyncCompletedPercentageGetUseCase> getSyncCompletedPercentageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StatisticsSyncStatusGetInvoker_Factory(getAccountProvider, getMediaProvider, getLastStatisticsProvider, getSyncIsInProgressProvider, getSyncCompletedPercentageProvider, dispatcherProvider);
  }

  // Static builder for callers with dependencies already in hand; no providers are read.
  public static StatisticsSyncStatusGetInvoker newInstance(AccountGetInvoker getAccount,
      MediaGetUseCase getMedia, StatisticsLastGetUseCase getLastStatistics,
      SyncIsInProgressGetUseCase getSyncIsInProgress,
      SyncCompletedPercentageGetUseCase getSyncCompletedPercentage, CoroutineDispatcher dispatcher) {
    return new StatisticsSyncStatusGetInvoker(getAccount, getMedia, getLastStatistics, getSyncIsInProgress, getSyncCompletedPercentage, dispatcher);
  }
}
