/*
 * Hands Dagger the AnalysisProgressesViewModel key string through a stateless Factory. get()
 * delegates to the static provide(), which null-checks KeyModule.provide, and create() reuses a
 * single shared instance.
 */
package com.obnorel.instatracker.ui.processing.progress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalysisProgressesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnalysisProgressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnalysisProgressesViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the factory is constructed lazily, once, on first create() call, under
  // class-initialisation locking.
  private static final class InstanceHolder {
    private static final AnalysisProgressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalysisProgressesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
