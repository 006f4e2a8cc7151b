/*
 * Registers EngagementViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the view model into a map keyed by its fully qualified class name, and
 * KeyModule contributes that same name to a set of keys.
 */
package com.obnorel.instatracker.ui.engagement;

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
public final class EngagementViewModel_HiltModules {
  private EngagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string KeyModule.provide returns, because the map entry and the
     * set entry must name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.obnorel.instatracker.ui.engagement.EngagementViewModel")
    public abstract ViewModel binds(EngagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.obnorel.instatracker.ui.engagement.EngagementViewModel";
    }
  }
}
