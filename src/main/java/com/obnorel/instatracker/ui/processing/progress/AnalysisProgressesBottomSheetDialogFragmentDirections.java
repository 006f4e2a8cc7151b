/*
 * Exposes the same global navigation actions for the analysis-progress bottom sheet. Every method
 * delegates straight to AppNavigationDirections, so changing a route there changes it here as
 * well.
 */
package com.obnorel.instatracker.ui.processing.progress;

import androidx.navigation.NavDirections;

import com.obnorel.instatracker.AppNavigationDirections;

public class AnalysisProgressesBottomSheetDialogFragmentDirections {
  private AnalysisProgressesBottomSheetDialogFragmentDirections() {
  }

  /**
   * Keeps the concrete action type because its isFullAnalysisCompleted argument travels with it,
   * while the other three actions take no arguments.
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
