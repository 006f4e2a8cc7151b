/*
 * Declares the one method Dagger calls to inject members into an AnalysisOnTheWayDialogFragment
 * instance.
 */
package com.obnorel.instatracker.ui.processing.toast;

public interface AnalysisOnTheWayDialogFragment_GeneratedInjector {
  void injectAnalysisOnTheWayDialogFragment(AnalysisOnTheWayDialogFragment analysisOnTheWayDialogFragment);
}
