/*
 * Creates ProfileAnalysisCompletedViewModel instances for Dagger. The view model takes no
 * dependencies, so one shared factory serves every request, and each get() constructs a new view
 * model.
 */
package com.obnorel.instatracker.ui.processing.popup;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileAnalysisCompletedViewModel_Factory implements Factory<ProfileAnalysisCompletedViewModel> {
  @Override
  public ProfileAnalysisCompletedViewModel get() {
    return newInstance();
  }

  public static ProfileAnalysisCompletedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileAnalysisCompletedViewModel newInstance() {
    return new ProfileAnalysisCompletedViewModel();
  }

  // Holder idiom: the shared factory is created lazily on the first create() call, under the JVM's
  // class-initialisation lock.
  private static final class InstanceHolder {
    private static final ProfileAnalysisCompletedViewModel_Factory INSTANCE = new ProfileAnalysisCompletedViewModel_Factory();
  }
}
