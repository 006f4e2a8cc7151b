/*
 * Registers LastStepViewModel in two Dagger multibindings under its fully qualified class name.
 * BindsModule puts the view model into a string-keyed map of ViewModel, and KeyModule adds the
 * same name to a set of strings. The two literals are identical, so each key in the set matches an
 * entry in the map.
 */
package com.obnorel.instatracker.ui.lastStep;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LastStepViewModel_HiltModules {
  private LastStepViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obnorel.instatracker.ui.lastStep.LastStepViewModel")
    public abstract ViewModel binds(LastStepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obnorel.instatracker.ui.lastStep.LastStepViewModel";
    }
  }
}
