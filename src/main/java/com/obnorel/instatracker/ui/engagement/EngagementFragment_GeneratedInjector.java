/*
 * Declares the method a Dagger component implements to inject an EngagementFragment's
 * dependencies.
 */
package com.obnorel.instatracker.ui.engagement;

public interface EngagementFragment_GeneratedInjector {
  void injectEngagementFragment(EngagementFragment engagementFragment);
}
