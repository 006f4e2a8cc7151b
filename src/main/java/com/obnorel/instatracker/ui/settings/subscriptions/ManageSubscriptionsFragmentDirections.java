/*
 * Gives the manage-subscriptions screen navigation requests for the global destinations. Each
 * static method only forwards to the same-named method of AppNavigationDirections and adds no
 * action ids of its own.
 */
package com.obnorel.instatracker.ui.settings.subscriptions;

import androidx.navigation.NavDirections;

import com.obnorel.instatracker.AppNavigationDirections;

public class ManageSubscriptionsFragmentDirections {
  private ManageSubscriptionsFragmentDirections() {
  }

  public static AppNavigationDirections.ActionGlobalProfileAnalysisCompletedDialogFragment actionGlobalProfileAnalysisCompletedDialogFragment(
      boolean isFullAnalysisCompleted) {
    // The completion flag goes to AppNavigationDirections unchanged, and the typed action it
    // builds is returned as is.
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
