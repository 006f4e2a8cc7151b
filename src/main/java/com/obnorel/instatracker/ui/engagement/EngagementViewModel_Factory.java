/*
 * Dagger factory for EngagementViewModel, which has no dependencies. A single lazily created
 * factory instance is shared through a holder class, and each get call returns a new view model.
 */
package com.obnorel.instatracker.ui.engagement;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementViewModel_Factory implements Factory<EngagementViewModel> {
  @Override
  public EngagementViewModel get() {
    return newInstance();
  }

  public static EngagementViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EngagementViewModel newInstance() {
    return new EngagementViewModel();
  }

  // The holder class delays creating INSTANCE until create() first runs, and JVM class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final EngagementViewModel_Factory INSTANCE = new EngagementViewModel_Factory();
  }
}
