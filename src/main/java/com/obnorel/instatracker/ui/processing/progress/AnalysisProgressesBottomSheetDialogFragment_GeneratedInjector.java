/*
 * Declares the method Hilt's component calls to inject dependencies into an
 * AnalysisProgressesBottomSheetDialogFragment.
 */
package com.obnorel.instatracker.ui.processing.progress;

public interface AnalysisProgressesBottomSheetDialogFragment_GeneratedInjector {
  void injectAnalysisProgressesBottomSheetDialogFragment(
      AnalysisProgressesBottomSheetDialogFragment analysisProgressesBottomSheetDialogFragment);
}
