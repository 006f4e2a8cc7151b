/*
 * Dagger factory that exposes KeyModule's class-name string as a Factory<String>. get and the
 * static provide both call through to KeyModule, and a single shared instance comes from the
 * holder class.
 */
package com.obnorel.instatracker.ui.engagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EngagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method yields null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(EngagementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EngagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EngagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
