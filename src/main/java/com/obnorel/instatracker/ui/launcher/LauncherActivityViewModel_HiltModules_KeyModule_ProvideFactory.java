/*
 * Gives Dagger the LauncherActivityViewModel key string. get and provide both delegate to
 * KeyModule.provide, and checkNotNullFromProvides rejects a null result. create hands out a single
 * instance stored in the nested InstanceHolder class.
 */
package com.obnorel.instatracker.ui.launcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LauncherActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LauncherActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested class is loaded on first access, so the shared instance is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LauncherActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LauncherActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LauncherActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
