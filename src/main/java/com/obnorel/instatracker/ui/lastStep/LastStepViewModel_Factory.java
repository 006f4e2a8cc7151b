/*
 * Builds LastStepViewModel instances for Dagger. The constructor stores a provider of
 * LastStepCompletedPutUseCase, and get pulls a use case from it and passes it to newInstance,
 * which calls the view model constructor. create builds a factory from a provider.
 */
package com.obnorel.instatracker.ui.lastStep;

import com.obnorel.instatracker.domain.usecase.prefs.LastStepCompletedPutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LastStepViewModel_Factory implements Factory<LastStepViewModel> {
  // The provider is kept rather than a resolved use case, so each get call asks it again.
  private final Provider<LastStepCompletedPutUseCase> putLastStepCompletedProvider;

  public LastStepViewModel_Factory(
      Provider<LastStepCompletedPutUseCase> putLastStepCompletedProvider) {
    this.putLastStepCompletedProvider = putLastStepCompletedProvider;
  }

  @Override
  public LastStepViewModel get() {
    // The dependency is resolved here, at call time, so building the factory never touches the use
    // case.
    return newInstance(putLastStepCompletedProvider.get());
  }

  public static LastStepViewModel_Factory create(
      Provider<LastStepCompletedPutUseCase> putLastStepCompletedProvider) {
    return new LastStepViewModel_Factory(putLastStepCompletedProvider);
  }

  // Skips providers when the caller already holds the use case, and passes it straight to the
  // constructor.
  public static LastStepViewModel newInstance(LastStepCompletedPutUseCase putLastStepCompleted) {
    return new LastStepViewModel(putLastStepCompleted);
  }
}
