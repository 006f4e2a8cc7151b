/*
 * Creates LauncherActivityViewModel objects from three use cases, typed
 * OnboardingCompletedGetUseCase, LastStepCompletedGetUseCase and LoginCompletedGetUseCase. The
 * constructor stores one provider per use case. get resolves all three in a fixed order, and
 * newInstance forwards them to the view model constructor in that same order. create is the static
 * way to build a factory from providers. newInstance lets callers bypass the providers when they
 * already hold the use cases.
 */
package com.obnorel.instatracker.ui.launcher;

import com.obnorel.instatracker.domain.usecase.prefs.LastStepCompletedGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.LoginCompletedGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.OnboardingCompletedGetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LauncherActivityViewModel_Factory implements Factory<LauncherActivityViewModel> {
  // Each provider is stored in place of its value, so every get call performs a fresh lookup.
  // Whether that lookup returns a shared use case is up to the provider.
  private final Provider<OnboardingCompletedGetUseCase> getIsOnboardingCompletedProvider;

  private final Provider<LastStepCompletedGetUseCase> getIsLastStepCompletedProvider;

  private final Provider<LoginCompletedGetUseCase> getIsLoginCompletedProvider;

  public LauncherActivityViewModel_Factory(
      Provider<OnboardingCompletedGetUseCase> getIsOnboardingCompletedProvider,
      Provider<LastStepCompletedGetUseCase> getIsLastStepCompletedProvider,
      Provider<LoginCompletedGetUseCase> getIsLoginCompletedProvider) {
    this.getIsOnboardingCompletedProvider = getIsOnboardingCompletedProvider;
    this.getIsLastStepCompletedProvider = getIsLastStepCompletedProvider;
    this.getIsLoginCompletedProvider = getIsLoginCompletedProvider;
  }

  @Override
  public LauncherActivityViewModel get() {
    // The three arguments have distinct types, so putting them in the wrong order fails to compile
    // rather than wiring the wrong use case.
    return newInstance(getIsOnboardingCompletedProvider.get(), getIsLastStepCompletedProvider.get(), getIsLoginCompletedProvider.get());
  }

  // Only wraps the providers. Nothing is resolved until get is called on the returned factory.
  public static LauncherActivityViewModel_Factory create(
      Provider<OnboardingCompletedGetUseCase> getIsOnboardingCompletedProvider,
      Provider<LastStepCompletedGetUseCase> getIsLastStepCompletedProvider,
      Provider<LoginCompletedGetUseCase> getIsLoginCompletedProvider) {
    return new LauncherActivityViewModel_Factory(getIsOnboardingCompletedProvider, getIsLastStepCompletedProvider, getIsLoginCompletedProvider);
  }

  // Passes the three use cases through to the constructor unchanged. It needs no factory instance,
  // so code that already holds the dependencies can build the view model directly.
  public static LauncherActivityViewModel newInstance(OnboardingCompletedGetUseCase getIsOnboardingCompletedUseCase,
      LastStepCompletedGetUseCase getIsLastStepCompletedUseCase,
      LoginCompletedGetUseCase getIsLoginCompletedUseCase) {
    return new LauncherActivityViewModel(getIsOnboardingCompletedUseCase, getIsLastStepCompletedUseCase, getIsLoginCompletedUseCase);
  }
}
