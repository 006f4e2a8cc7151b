/*
 * Builds navigation requests for the settings screen. Only the manage-subscriptions action is
 * local: it wraps a resource id in an ActionOnlyNavDirections. The remaining methods forward to
 * AppNavigationDirections, so the settings screen can also reach the global destinations.
 */
package com.obnorel.instatracker.ui.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obnorel.instatracker.AppNavigationDirections;
import com.obnorel.instatracker.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  public static NavDirections actionSettingsFragmentToManageSubscriptionsFragment() {
    // ActionOnlyNavDirections holds only the action id and an empty argument bundle, so the
    // subscriptions screen is opened with no arguments.
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_manageSubscriptionsFragment);
  }

  public static AppNavigationDirections.ActionGlobalProfileAnalysisCompletedDialogFragment actionGlobalProfileAnalysisCompletedDialogFragment(
      boolean isFullAnalysisCompleted) {
    return AppNavigationDirections.actionGlobalProfileAnalysisCompletedDialogFragment(isFullAnalysisCompleted);
  }

  public static NavDirections actionGlobalAnalysisOnTheWayDialogFragment() {
    return AppNavigationDirections.actionGlobalAnalysisOnTheWayDialogFragment();
  }

  public static NavDirections actionGlobalAnalysisProgressesBottomSheetDialogFragment() {
    return AppNavigationDirections.actionGlobalAnalysisProgressesBottomSheetDialogFragment();
  }

  public static NavDirections actionGlobalSettingsFragment() {
    return AppNavigationDirections.actionGlobalSettingsFragment();
  }
}
