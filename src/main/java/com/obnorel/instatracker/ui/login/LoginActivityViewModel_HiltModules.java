/*
 * Registers LoginActivityViewModel for Hilt's view model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by the class's fully qualified name, and KeyModule adds that same
 * name to a set of strings. The two literals must stay identical, or the set key and the map entry
 * no longer match.
 */
package com.obnorel.instatracker.ui.login;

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
public final class LoginActivityViewModel_HiltModules {
  private LoginActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obnorel.instatracker.ui.login.LoginActivityViewModel")
    public abstract ViewModel binds(LoginActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("DaggerKotlinIncompatibleInternal")
    public static String provide() {
      return "com.obnorel.instatracker.ui.login.LoginActivityViewModel";
    }
  }
}
