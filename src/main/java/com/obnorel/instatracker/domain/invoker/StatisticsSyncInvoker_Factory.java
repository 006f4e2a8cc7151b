/*
 * Hands dagger StatisticsSyncInvoker objects, the widest wiring in this package, with fourteen
 * dependencies. These are a CoroutineScope, prefs put use cases for the sync completed percentage
 * and the in-progress flag, and five sync invokers for account, media item, followers, following
 * and user media. The rest are four statistics database use cases, a media list getter and a
 * CoroutineDispatcher. Providers are only stored when the factory is built. They are read one by
 * one in get(), whose values go to newInstance in the StatisticsSyncInvoker constructor's order.
 * The prefs put use cases share their names with the get use cases that
 * StatisticsSyncStatusGetInvoker_Factory takes.
 */
package com.obnorel.instatracker.domain.invoker;

import com.obnorel.instatracker.domain.usecase.database.MediaGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.StatisticsInitialGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.StatisticsPreviousCompletedGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.StatisticsPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.SyncCompletedPercentagePutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.SyncIsInProgressPutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements dagger's Factory for StatisticsSyncInvoker; the annotation only silences unchecked
 * and raw-type warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsSyncInvoker_Factory implements Factory<StatisticsSyncInvoker> {
  // A CoroutineScope held apart from the CoroutineDispatcher in dispatcherProvider, so the invoker
  // receives both. StatisticsSyncStatusUpdaterInvoker_Factory takes one of each in the same way.
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<SyncCompletedPercentagePutUseCase> putSyncCompletedPercentageProvider;

  private final Provider<SyncIsInProgressPutUseCase> putSyncIsInProgressProvider;

  // The five sync invoker providers start here. MediaItemSyncInvoker, one of them, is the type
  // that MediaItemSyncInvoker_Factory produces from likers and comments invokers.
  private final Provider<AccountSyncInvoker> syncAccountProvider;

  private final Provider<MediaItemSyncInvoker> syncMediaItemProvider;

  private final Provider<UserFollowersSyncInvoker> syncUserFollowersProvider;

  private final Provider<UserFollowingSyncInvoker> syncUserFollowingProvider;

  private final Provider<UserMediaSyncInvoker> syncMediaProvider;

  // The statistics use cases come as four: getters for the initial, previous completed and last
  // statistics, and one putter; only their providers are kept here.
  private final Provider<StatisticsInitialGetUseCase> getInitialStatisticsProvider;

  private final Provider<StatisticsPreviousCompletedGetUseCase> getPreviousCompletedStatisticsProvider;

  private final Provider<StatisticsLastGetUseCase> getLastStatisticsProvider;

  private final Provider<StatisticsPutUseCase> putStatisticsProvider;

  // Media list getter; StatisticsSyncStatusGetInvoker_Factory takes the same MediaGetUseCase type.
  private final Provider<MediaGetUseCase> getMediaListProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StatisticsSyncInvoker_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<SyncCompletedPercentagePutUseCase> putSyncCompletedPercentageProvider,
      Provider<SyncIsInProgressPutUseCase> putSyncIsInProgressProvider,
      Provider<AccountSyncInvoker> syncAccountProvider,
      Provider<MediaItemSyncInvoker> syncMediaItemProvider,
      Provider<UserFollowersSyncInvoker> syncUserFollowersProvider,
      Provider<UserFollowingSyncInvoker> syncUserFollowingProvider,
      Provider<UserMediaSyncInvoker> syncMediaProvider,
      Provider<StatisticsInitialGetUseCase> getInitialStatisticsProvider,
      Provider<StatisticsPreviousCompletedGetUseCase> getPreviousCompletedStatisticsProvider,
      Provider<StatisticsLastGetUseCase> getLastStatisticsProvider,
      Provider<StatisticsPutUseCase> putStatisticsProvider,
      Provider<MediaGetUseCase> getMediaListProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.putSyncCompletedPercentageProvider = putSyncCompletedPercentageProvider;
    this.putSyncIsInProgressProvider = putSyncIsInProgressProvider;
    this.syncAccountProvider = syncAccountProvider;
    this.syncMediaItemProvider = syncMediaItemProvider;
    this.syncUserFollowersProvider = syncUserFollowersProvider;
    this.syncUserFollowingProvider = syncUserFollowingProvider;
    this.syncMediaProvider = syncMediaProvider;
    this.getInitialStatisticsProvider = getInitialStatisticsProvider;
    this.getPreviousCompletedStatisticsProvider = getPreviousCompletedStatisticsProvider;
    this.getLastStatisticsProvider = getLastStatisticsProvider;
    this.putStatisticsProvider = putStatisticsProvider;
    this.getMediaListProvider = getMediaListProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StatisticsSyncInvoker get() {
    // Reads the fourteen providers left to right, ioScopeProvider first and dispatcherProvider
    // last. A provider that throws stops the rest, and no invoker is built. Each successful call
    // builds a new invoker.
    return newInstance(ioScopeProvider.get(), putSyncCompletedPercentageProvider.get(), putSyncIsInProgressProvider.get(), syncAccountProvider.get(), syncMediaItemProvider.get(), syncUserFollowersProvider.get(), syncUserFollowingProvider.get(), syncMediaProvider.get(), getInitialStatisticsProvider.get(), getPreviousCompletedStatisticsProvider.get(), getLastStatisticsProvider.get(), putStatisticsProvider.get(), getMediaListProvider.get(), dispatcherProvider.get());
  }

  // Only stores the fourteen providers; nothing is resolved until get().
  public static StatisticsSyncInvoker_Factory create(Provider<CoroutineScope> ioScopeProvider,
      Provider<SyncCompletedPercentagePutUseCase> putSyncCompletedPercentageProvider,
      Provider<SyncIsInProgressPutUseCase> putSyncIsInProgressProvider,
      Provider<AccountSyncInvoker> syncAccountProvider,
      Provider<MediaItemSyncInvoker> syncMediaItemProvider,
      Provider<UserFollowersSyncInvoker> syncUserFollowersProvider,
      Provider<UserFollowingSyncInvoker> syncUserFollowingProvider,
      Provider<UserMediaSyncInvoker> syncMediaProvider,
      Provider<StatisticsInitialGetUseCase> getInitialStatisticsProvider,
      Provider<StatisticsPreviousCompletedGetUseCase> getPreviousCompletedStatisticsProvider,
      Provider<StatisticsLastGetUseCase> getLastStatisticsProvider,
      Provider<StatisticsPutUseCase> putStatisticsProvider,
      Provider<MediaGetUseCase> getMediaListProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StatisticsSyncInvoker_Factory(ioScopeProvider, putSyncCompletedPercentageProvider, putSyncIsInProgressProvider, syncAccountProvider, syncMediaItemProvider, syncUserFollowersProvider, syncUserFollowingProvider, syncMediaProvider, getInitialStatisticsProvider, getPreviousCompletedStatisticsProvider, getLastStatisticsProvider, putStatisticsProvider, getMediaListProvider, dispatcherProvider);
  }

  // Builds the invoker directly from resolved values. The parameter order matches the
  // StatisticsSyncInvoker constructor, and get() passes its values in that same order.
  public static StatisticsSyncInvoker newInstance(CoroutineScope ioScope,
      SyncCompletedPercentagePutUseCase putSyncCompletedPercentage,
      SyncIsInProgressPutUseCase putSyncIsInProgress, AccountSyncInvoker syncAccount,
      MediaItemSyncInvoker syncMediaItem, UserFollowersSyncInvoker syncUserFollowers,
      UserFollowingSyncInvoker syncUserFollowing, UserMediaSyncInvoker syncMedia,
      StatisticsInitialGetUseCase getInitialStatistics,
      StatisticsPreviousCompletedGetUseCase getPreviousCompletedStatistics,
      StatisticsLastGetUseCase getLastStatistics, StatisticsPutUseCase putStatistics,
      MediaGetUseCase getMediaList, CoroutineDispatcher dispatcher) {
    return new StatisticsSyncInvoker(ioScope, putSyncCompletedPercentage, putSyncIsInProgress, syncAccount, syncMediaItem, syncUserFollowers, syncUserFollowing, syncMedia, getInitialStatistics, getPreviousCompletedStatistics, getLastStatistics, putStatistics, getMediaList, dispatcher);
  }
}
