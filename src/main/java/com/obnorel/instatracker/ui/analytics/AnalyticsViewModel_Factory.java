/*
 * Dagger factory for AnalyticsViewModel, which takes no dependencies. One factory instance is
 * shared through a holder class, and each get call builds a new view model.
 */
package com.obnorel.instatracker.ui.analytics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  @Override
  public AnalyticsViewModel get() {
    return newInstance();
  }

  public static AnalyticsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsViewModel newInstance() {
    return new AnalyticsViewModel();
  }

  // Holder idiom: INSTANCE is created on the first call to create(), and JVM class initialization
  // makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final AnalyticsViewModel_Factory INSTANCE = new AnalyticsViewModel_Factory();
  }
}
