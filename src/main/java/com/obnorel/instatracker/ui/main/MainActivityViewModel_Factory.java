/*
 * Builds MainActivityViewModel instances for Dagger from eight providers. Three are
 * statistics-sync invokers and one is a latest-statistics use case; the other four are get and put
 * use cases for two popup-shown flags. The constructor and create() only store the providers. Each
 * get() resolves all eight in declaration order and forwards them through newInstance to the view
 * model constructor. Nothing is cached between calls, so two get() calls produce two distinct view
 * models, each built from whatever the providers return at that moment.
 */
package com.obnorel.instatracker.ui.main;

import com.obnorel.instatracker.domain.invoker.StatisticsSyncInvoker;
import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusGetInvoker;
import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusUpdaterInvoker;
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.PopupAnalysisCompletedShownGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.PopupAnalysisCompletedShownPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.PopupFullAnalysisCompletedShownGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.PopupFullAnalysisCompletedShownPutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // Stored unresolved, so constructing this factory builds no dependency; every provider is called
  // only inside get().
  private final Provider<StatisticsSyncStatusUpdaterInvoker> startStatisticsSyncStatusUpdatesProvider;

  private final Provider<StatisticsSyncInvoker> syncStatisticsProvider;

  private final Provider<StatisticsLastGetUseCase> getLastStatisticsProvider;

  private final Provider<StatisticsSyncStatusGetInvoker> getStatisticsSyncStatusProvider;

  // The popup flags use separate get and put types, one pair per popup, so each read and write
  // dependency is bound and supplied on its own.
  private final Provider<PopupAnalysisCompletedShownGetUseCase> getPopupAnalysisCompletedShownProvider;

  private final Provider<PopupAnalysisCompletedShownPutUseCase> putPopupAnalysisCompletedShownProvider;

  private final Provider<PopupFullAnalysisCompletedShownGetUseCase> getPopupFullAnalysisCompletedShownProvider;

  private final Provider<PopupFullAnalysisCompletedShownPutUseCase> putPopupFullAnalysisCompletedShownProvider;

  // Parameters are positional and must line up with the field assignments and with create(). Every
  // parameter has a distinct generic type, so swapping two of them fails to compile rather than
  // storing a provider in the wrong field.
  public MainActivityViewModel_Factory(
      Provider<StatisticsSyncStatusUpdaterInvoker> startStatisticsSyncStatusUpdatesProvider,
      Provider<StatisticsSyncInvoker> syncStatisticsProvider,
      Provider<StatisticsLastGetUseCase> getLastStatisticsProvider,
      Provider<StatisticsSyncStatusGetInvoker> getStatisticsSyncStatusProvider,
      Provider<PopupAnalysisCompletedShownGetUseCase> getPopupAnalysisCompletedShownProvider,
      Provider<PopupAnalysisCompletedShownPutUseCase> putPopupAnalysisCompletedShownProvider,
      Provider<PopupFullAnalysisCompletedShownGetUseCase> getPopupFullAnalysisCompletedShownProvider,
      Provider<PopupFullAnalysisCompletedShownPutUseCase> putPopupFullAnalysisCompletedShownProvider) {
    this.startStatisticsSyncStatusUpdatesProvider = startStatisticsSyncStatusUpdatesProvider;
    this.syncStatisticsProvider = syncStatisticsProvider;
    this.getLastStatisticsProvider = getLastStatisticsProvider;
    this.getStatisticsSyncStatusProvider = getStatisticsSyncStatusProvider;
    this.getPopupAnalysisCompletedShownProvider = getPopupAnalysisCompletedShownProvider;
    this.putPopupAnalysisCompletedShownProvider = putPopupAnalysisCompletedShownProvider;
    this.getPopupFullAnalysisCompletedShownProvider = getPopupFullAnalysisCompletedShownProvider;
    this.putPopupFullAnalysisCompletedShownProvider = putPopupFullAnalysisCompletedShownProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // All eight providers are resolved on every call, even if the view model uses only some of
    // them. They are resolved left to right in constructor-parameter order, and that order must
    // match the MainActivityViewModel constructor. Because the types differ, a mismatch is a
    // compile error.
    return newInstance(startStatisticsSyncStatusUpdatesProvider.get(), syncStatisticsProvider.get(), getLastStatisticsProvider.get(), getStatisticsSyncStatusProvider.get(), getPopupAnalysisCompletedShownProvider.get(), putPopupAnalysisCompletedShownProvider.get(), getPopupFullAnalysisCompletedShownProvider.get(), putPopupFullAnalysisCompletedShownProvider.get());
  }

  // Static equivalent of the constructor. Unlike the stateless key factory, it returns a new
  // factory on each call, because each instance carries its own eight providers.
  public static MainActivityViewModel_Factory create(
      Provider<StatisticsSyncStatusUpdaterInvoker> startStatisticsSyncStatusUpdatesProvider,
      Provider<StatisticsSyncInvoker> syncStatisticsProvider,
      Provider<StatisticsLastGetUseCase> getLastStatisticsProvider,
      Provider<StatisticsSyncStatusGetInvoker> getStatisticsSyncStatusProvider,
      Provider<PopupAnalysisCompletedShownGetUseCase> getPopupAnalysisCompletedShownProvider,
      Provider<PopupAnalysisCompletedShownPutUseCase> putPopupAnalysisCompletedShownProvider,
      Provider<PopupFullAnalysisCompletedShownGetUseCase> getPopupFullAnalysisCompletedShownProvider,
      Provider<PopupFullAnalysisCompletedShownPutUseCase> putPopupFullAnalysisCompletedShownProvider) {
    return new MainActivityViewModel_Factory(startStatisticsSyncStatusUpdatesProvider, syncStatisticsProvider, getLastStatisticsProvider, getStatisticsSyncStatusProvider, getPopupAnalysisCompletedShownProvider, putPopupAnalysisCompletedShownProvider, getPopupFullAnalysisCompletedShownProvider, putPopupFullAnalysisCompletedShownProvider);
  }

  // Builds the view model directly from already-resolved dependencies; get() delegates here, so
  // the provider path and a direct call construct the view model identically.
  public static MainActivityViewModel newInstance(
      StatisticsSyncStatusUpdaterInvoker startStatisticsSyncStatusUpdates,
      StatisticsSyncInvoker syncStatistics, StatisticsLastGetUseCase getLastStatistics,
      StatisticsSyncStatusGetInvoker getStatisticsSyncStatus,
      PopupAnalysisCompletedShownGetUseCase getPopupAnalysisCompletedShown,
      PopupAnalysisCompletedShownPutUseCase putPopupAnalysisCompletedShown,
      PopupFullAnalysisCompletedShownGetUseCase getPopupFullAnalysisCompletedShown,
      PopupFullAnalysisCompletedShownPutUseCase putPopupFullAnalysisCompletedShown) {
    return new MainActivityViewModel(startStatisticsSyncStatusUpdates, syncStatistics, getLastStatistics, getStatisticsSyncStatus, getPopupAnalysisCompletedShown, putPopupAnalysisCompletedShown, getPopupFullAnalysisCompletedShown, putPopupFullAnalysisCompletedShown);
  }
}
