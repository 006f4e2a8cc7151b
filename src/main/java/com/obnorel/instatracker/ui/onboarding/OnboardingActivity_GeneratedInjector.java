/*
 * Declares the method through which Hilt injects dependencies into an OnboardingActivity.
 */
package com.obnorel.instatracker.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
