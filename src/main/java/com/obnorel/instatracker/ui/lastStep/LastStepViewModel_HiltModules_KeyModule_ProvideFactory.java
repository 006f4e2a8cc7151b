/*
 * Supplies the LastStepViewModel key string to Dagger. get and provide both call KeyModule.provide
 * and pass the result through checkNotNullFromProvides, which rejects a null return. create
 * returns one shared instance held in InstanceHolder.
 */
package com.obnorel.instatracker.ui.lastStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LastStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only when this line first runs, so the single instance is
    // created lazily and once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LastStepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LastStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
