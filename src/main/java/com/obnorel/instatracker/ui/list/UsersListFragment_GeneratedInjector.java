/*
 * Declares injectUsersListFragment, which takes the UsersListFragment instance to inject.
 */
package com.obnorel.instatracker.ui.list;

public interface UsersListFragment_GeneratedInjector {
  void injectUsersListFragment(UsersListFragment usersListFragment);
}
