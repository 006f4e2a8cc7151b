/*
 * Declares injectLastStepActivity, which takes the LastStepActivity instance to inject.
 */
package com.obnorel.instatracker.ui.lastStep;

public interface LastStepActivity_GeneratedInjector {
  void injectLastStepActivity(LastStepActivity lastStepActivity);
}
