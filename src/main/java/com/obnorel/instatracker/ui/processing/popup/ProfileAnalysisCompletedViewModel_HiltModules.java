/*
 * Registers ProfileAnalysisCompletedViewModel with Hilt. BindsModule puts the instance into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.obnorel.instatracker.ui.processing.popup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileAnalysisCompletedViewModel_HiltModules {
  private ProfileAnalysisCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Shares its key string with KeyModule.provide, and the two copies are written out separately.
     */
    @Binds
    @IntoMap
    @StringKey("com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedViewModel")
    public abstract ViewModel binds(ProfileAnalysisCompletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedViewModel";
    }
  }
}
