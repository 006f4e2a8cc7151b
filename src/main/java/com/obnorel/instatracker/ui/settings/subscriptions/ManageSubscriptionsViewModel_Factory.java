/*
 * Creates ManageSubscriptionsViewModel instances for Dagger. The view model takes no dependencies,
 * so one shared factory is enough.
 */
package com.obnorel.instatracker.ui.settings.subscriptions;

import dagger.internal.Factory;

public final class ManageSubscriptionsViewModel_Factory implements Factory<ManageSubscriptionsViewModel> {
  @Override
  public ManageSubscriptionsViewModel get() {
    return newInstance();
  }

  public static ManageSubscriptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManageSubscriptionsViewModel newInstance() {
    return new ManageSubscriptionsViewModel();
  }

  /**
   * The JVM initializes this holder only once, on first access from create, so every create call
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final ManageSubscriptionsViewModel_Factory INSTANCE = new ManageSubscriptionsViewModel_Factory();
  }
}
