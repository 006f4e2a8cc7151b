/*
 * Declares the method a Dagger component implements to inject an AnalyticsFragment's dependencies.
 */
package com.obnorel.instatracker.ui.analytics;

public interface AnalyticsFragment_GeneratedInjector {
  void injectAnalyticsFragment(AnalyticsFragment analyticsFragment);
}
