/*
 * Supplies the LoginActivityViewModel key string from KeyModule.provide through a Dagger Factory.
 * The factory holds no state, so create() returns one shared instance, built when the holder class
 * is first loaded.
 */
package com.obnorel.instatracker.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, which its constant return never does.
    return Preconditions.checkNotNullFromProvides(LoginActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
