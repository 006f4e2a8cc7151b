/*
 * Declares the method a Dagger component implements to inject an AudienceFragment's dependencies.
 */
package com.obnorel.instatracker.ui.audience;

public interface AudienceFragment_GeneratedInjector {
  void injectAudienceFragment(AudienceFragment audienceFragment);
}
