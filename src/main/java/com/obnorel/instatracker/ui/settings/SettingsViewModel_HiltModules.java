/*
 * Registers SettingsViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a multibound map of ViewModel, keyed by its fully qualified class name. KeyModule
 * adds the same name to a multibound set of strings.
 */
package com.obnorel.instatracker.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obnorel.instatracker.ui.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, because the set entry and the map key name the
      // same view model.
      return "com.obnorel.instatracker.ui.settings.SettingsViewModel";
    }
  }
}
