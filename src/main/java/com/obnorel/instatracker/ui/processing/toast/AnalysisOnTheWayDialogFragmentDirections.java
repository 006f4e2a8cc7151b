/*
 * Gives the analysis-on-the-way dialog its navigation requests. Each static method forwards to the
 * same-named method of AppNavigationDirections, so this screen can reach the global destinations
 * without action ids of its own.
 */
package com.obnorel.instatracker.ui.processing.toast;

import androidx.navigation.NavDirections;

import com.obnorel.instatracker.AppNavigationDirections;

public class AnalysisOnTheWayDialogFragmentDirections {
  private AnalysisOnTheWayDialogFragmentDirections() {
  }

  /**
   * The flag goes to AppNavigationDirections unchanged, and the typed action it builds is returned
   * as is.
   */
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
