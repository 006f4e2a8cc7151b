/*
 * Registers UsersListViewModel in two Dagger multibindings keyed by its fully qualified class
 * name. BindsModule places the view model in a string-keyed map of ViewModel, and KeyModule adds
 * the same name to a string set. The literals are identical, so the set key matches the map entry.
 */
package com.obnorel.instatracker.ui.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsersListViewModel_HiltModules {
  private UsersListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obnorel.instatracker.ui.list.UsersListViewModel")
    public abstract ViewModel binds(UsersListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obnorel.instatracker.ui.list.UsersListViewModel";
    }
  }
}
