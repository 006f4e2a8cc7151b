/*
 * Defines the navigation events the user-list view model emits for its fragment to carry out.
 */
package com.obnorel.instatracker.ui.list

sealed class UsersListNavigationAction {
    object Back : UsersListNavigationAction()
}
