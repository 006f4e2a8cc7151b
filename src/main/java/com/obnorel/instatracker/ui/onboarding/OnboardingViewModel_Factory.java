/*
 * Builds OnboardingViewModel instances for Dagger. The factory holds a Provider for the use case,
 * each get() pulls a dependency from it, and newInstance passes that dependency to the
 * constructor.
 */
package com.obnorel.instatracker.ui.onboarding;

import com.obnorel.instatracker.domain.usecase.prefs.OnboardingCompletedPutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  // Queried on every get(), so how often a new use case is created depends on whoever supplies
  // this Provider.
  private final Provider<OnboardingCompletedPutUseCase> putOnboardingCompletedProvider;

  public OnboardingViewModel_Factory(
      Provider<OnboardingCompletedPutUseCase> putOnboardingCompletedProvider) {
    this.putOnboardingCompletedProvider = putOnboardingCompletedProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(putOnboardingCompletedProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<OnboardingCompletedPutUseCase> putOnboardingCompletedProvider) {
    return new OnboardingViewModel_Factory(putOnboardingCompletedProvider);
  }

  // Static entry point that bypasses the Provider, so callers that already hold a use case can
  // build the view model directly.
  public static OnboardingViewModel newInstance(
      OnboardingCompletedPutUseCase putOnboardingCompleted) {
    return new OnboardingViewModel(putOnboardingCompleted);
  }
}
