/*
 * Hands dagger StatisticsSyncStatusUpdaterInvoker objects wired with a CoroutineScope, use cases
 * to clear requests and to count them, a prefs writer for the sync completed percentage and a
 * CoroutineDispatcher. The providers are stored at construction. Each is read once per get(), in
 * that order, before newInstance calls the invoker's constructor. Its percentage writer is the
 * same use case type that StatisticsSyncInvoker_Factory takes.
 */
package com.obnorel.instatracker.domain.invoker;

import com.obnorel.instatracker.domain.usecase.database.RequestsClearUseCase;
import com.obnorel.instatracker.domain.usecase.database.RequestsCountGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.SyncCompletedPercentagePutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsSyncStatusUpdaterInvoker_Factory implements Factory<StatisticsSyncStatusUpdaterInvoker> {
  // A CoroutineScope provided alongside the separate CoroutineDispatcher in dispatcherProvider, so
  // the invoker receives both.
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<RequestsClearUseCase> clearRequestsProvider;

  private final Provider<RequestsCountGetUseCase> getRequestsCountProvider;

  private final Provider<SyncCompletedPercentagePutUseCase> putSyncCompletedPercentageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StatisticsSyncStatusUpdaterInvoker_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<RequestsClearUseCase> clearRequestsProvider,
      Provider<RequestsCountGetUseCase> getRequestsCountProvider,
      Provider<SyncCompletedPercentagePutUseCase> putSyncCompletedPercentageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.clearRequestsProvider = clearRequestsProvider;
    this.getRequestsCountProvider = getRequestsCountProvider;
    this.putSyncCompletedPercentageProvider = putSyncCompletedPercentageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call resolves all five providers anew and builds a fresh invoker; a provider that throws
  // stops construction.
  @Override
  public StatisticsSyncStatusUpdaterInvoker get() {
    return newInstance(ioScopeProvider.get(), clearRequestsProvider.get(), getRequestsCountProvider.get(), putSyncCompletedPercentageProvider.get(), dispatcherProvider.get());
  }

  // Static entry that only wraps the five providers; nothing is resolved here.
  public static StatisticsSyncStatusUpdaterInvoker_Factory create(
      Provider<CoroutineScope> ioScopeProvider,
      Provider<RequestsClearUseCase> clearRequestsProvider,
      Provider<RequestsCountGetUseCase> getRequestsCountProvider,
      Provider<SyncCompletedPercentagePutUseCase> putSyncCompletedPercentageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StatisticsSyncStatusUpdaterInvoker_Factory(ioScopeProvider, clearRequestsProvider, getRequestsCountProvider, putSyncCompletedPercentageProvider, dispatcherProvider);
  }

  // Static builder taking resolved values in the constructor's order; get() delegates here.
  public static StatisticsSyncStatusUpdaterInvoker newInstance(CoroutineScope ioScope,
      RequestsClearUseCase clearRequests, RequestsCountGetUseCase getRequestsCount,
      SyncCompletedPercentagePutUseCase putSyncCompletedPercentage, CoroutineDispatcher dispatcher) {
    return new StatisticsSyncStatusUpdaterInvoker(ioScope, clearRequests, getRequestsCount, putSyncCompletedPercentage, dispatcher);
  }
}
