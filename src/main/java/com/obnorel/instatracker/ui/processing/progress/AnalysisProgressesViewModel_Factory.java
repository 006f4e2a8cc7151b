/*
 * Builds AnalysisProgressesViewModel instances for Dagger. The factory stores a Provider of the
 * sync-status invoker and asks it for an invoker on each get(), then hands that invoker to
 * newInstance, which calls the view model's constructor.
 */
package com.obnorel.instatracker.ui.processing.progress;

import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusGetInvoker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalysisProgressesViewModel_Factory implements Factory<AnalysisProgressesViewModel> {
  // Read on every get() rather than once, so instance sharing of the invoker is left to the
  // binding behind this Provider.
  private final Provider<StatisticsSyncStatusGetInvoker> getSyncStatusProvider;

  public AnalysisProgressesViewModel_Factory(
      Provider<StatisticsSyncStatusGetInvoker> getSyncStatusProvider) {
    this.getSyncStatusProvider = getSyncStatusProvider;
  }

  @Override
  public AnalysisProgressesViewModel get() {
    return newInstance(getSyncStatusProvider.get());
  }

  public static AnalysisProgressesViewModel_Factory create(
      Provider<StatisticsSyncStatusGetInvoker> getSyncStatusProvider) {
    return new AnalysisProgressesViewModel_Factory(getSyncStatusProvider);
  }

  public static AnalysisProgressesViewModel newInstance(
      StatisticsSyncStatusGetInvoker getSyncStatus) {
    return new AnalysisProgressesViewModel(getSyncStatus);
  }
}
