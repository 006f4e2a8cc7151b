/*
 * Registers LauncherActivityViewModel in two Dagger multibindings keyed by its fully qualified
 * class name. BindsModule binds the view model into a string-keyed map of ViewModel, and KeyModule
 * contributes the same name to a set of strings. Because both literals match, the key set lines up
 * with the map entry.
 */
package com.obnorel.instatracker.ui.launcher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LauncherActivityViewModel_HiltModules {
  private LauncherActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obnorel.instatracker.ui.launcher.LauncherActivityViewModel")
    public abstract ViewModel binds(LauncherActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obnorel.instatracker.ui.launcher.LauncherActivityViewModel";
    }
  }
}
