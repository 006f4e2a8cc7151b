/*
 * Registers MainActivityViewModel for Hilt's view model lookup. BindsModule puts the instance into
 * a map of ViewModel keyed by the class's fully qualified name, and KeyModule adds that same name
 * to a set of strings. Both literals must stay identical for the key and the map entry to match.
 */
package com.obnorel.instatracker.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obnorel.instatracker.ui.main.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("DaggerKotlinIncompatibleInternal")
    public static String provide() {
      return "com.obnorel.instatracker.ui.main.MainActivityViewModel";
    }
  }
}
