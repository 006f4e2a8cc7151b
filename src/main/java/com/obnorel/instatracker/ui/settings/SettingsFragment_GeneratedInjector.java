/*
 * Declares the method Dagger calls to inject members into a SettingsFragment instance.
 */
package com.obnorel.instatracker.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
