/*
 * Creates SettingsViewModel instances for Dagger. The factory keeps a Provider of the sync-status
 * invoker, asks it for a value on every get call, and hands that value to the constructor through
 * newInstance.
 */
package com.obnorel.instatracker.ui.settings;

import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusGetInvoker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<StatisticsSyncStatusGetInvoker> getSyncStatusProvider;

  public SettingsViewModel_Factory(Provider<StatisticsSyncStatusGetInvoker> getSyncStatusProvider) {
    this.getSyncStatusProvider = getSyncStatusProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(getSyncStatusProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<StatisticsSyncStatusGetInvoker> getSyncStatusProvider) {
    return new SettingsViewModel_Factory(getSyncStatusProvider);
  }

  /**
   * Can also be called directly when an invoker is already at hand, which skips the provider.
   */
  public static SettingsViewModel newInstance(StatisticsSyncStatusGetInvoker getSyncStatus) {
    return new SettingsViewModel(getSyncStatus);
  }
}
