package com.obnorel.instatracker;

/**
 * Implemented by the Hilt singleton component to populate MainApplication's injected fields.
 */
public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
