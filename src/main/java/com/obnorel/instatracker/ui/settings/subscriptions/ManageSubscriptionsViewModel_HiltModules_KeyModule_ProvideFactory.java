/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Every get and provide call runs
 * KeyModule.provide and passes the result through checkNotNullFromProvides, which throws if that
 * method returned null. One stateless instance is shared through the holder class.
 */
package com.obnorel.instatracker.ui.settings.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageSubscriptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
