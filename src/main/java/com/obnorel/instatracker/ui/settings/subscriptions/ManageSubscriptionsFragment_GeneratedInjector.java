/*
 * Declares the method Dagger calls to inject members into a ManageSubscriptionsFragment instance.
 */
package com.obnorel.instatracker.ui.settings.subscriptions;

public interface ManageSubscriptionsFragment_GeneratedInjector {
  void injectManageSubscriptionsFragment(
      ManageSubscriptionsFragment manageSubscriptionsFragment);
}
