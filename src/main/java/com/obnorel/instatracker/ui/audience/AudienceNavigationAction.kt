/*
 * Navigation events for the audience screen: a users list of a given type, or settings.
 */
package com.obnorel.instatracker.ui.audience

import com.obnorel.instatracker.ui.list.ListType

sealed class AudienceNavigationAction {
    data class NavigateToUsersList(val listType: ListType) : AudienceNavigationAction()
    object NavigateToSettings : AudienceNavigationAction()
}
