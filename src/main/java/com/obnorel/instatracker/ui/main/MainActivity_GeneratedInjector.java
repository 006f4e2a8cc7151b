/*
 * Declares the method that injects dependencies into a MainActivity.
 */
package com.obnorel.instatracker.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
