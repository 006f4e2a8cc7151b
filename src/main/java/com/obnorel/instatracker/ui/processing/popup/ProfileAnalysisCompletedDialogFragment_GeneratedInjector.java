/*
 * Declares the method Hilt's component uses to inject dependencies into a
 * ProfileAnalysisCompletedDialogFragment.
 */
package com.obnorel.instatracker.ui.processing.popup;

public interface ProfileAnalysisCompletedDialogFragment_GeneratedInjector {
  void injectProfileAnalysisCompletedDialogFragment(
      ProfileAnalysisCompletedDialogFragment profileAnalysisCompletedDialogFragment);
}
