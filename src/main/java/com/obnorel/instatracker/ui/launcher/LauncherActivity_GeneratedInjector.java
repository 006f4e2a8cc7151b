/*
 * Declares injectLauncherActivity, which takes the LauncherActivity instance to inject.
 */
package com.obnorel.instatracker.ui.launcher;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
