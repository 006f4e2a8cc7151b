/*
 * Declares the method that injects dependencies into a LoginActivity.
 */
package com.obnorel.instatracker.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
