/*
 * Registers ManageSubscriptionsViewModel with Hilt. BindsModule binds the view model into a
 * multibound map of ViewModel, keyed by its fully qualified class name. KeyModule contributes that
 * same name to a multibound set of strings.
 */
package com.obnorel.instatracker.ui.settings.subscriptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageSubscriptionsViewModel_HiltModules {
  private ManageSubscriptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel")
    public abstract ViewModel binds(ManageSubscriptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds, so the set entry names the map entry.
      return "com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel";
    }
  }
}
