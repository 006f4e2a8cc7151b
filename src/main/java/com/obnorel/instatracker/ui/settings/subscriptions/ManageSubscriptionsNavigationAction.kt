/*
 * Defines the navigation requests the subscription management screen's view model emits; the two
 * data classes carry the link or email fields that the receiving screen needs.
 */
package com.obnorel.instatracker.ui.settings.subscriptions

sealed class ManageSubscriptionsNavigationAction {
    object Back : ManageSubscriptionsNavigationAction()

    object NavigateToManageSubscription : ManageSubscriptionsNavigationAction()

    data class NavigateToCancelSubscription(val url: String) : ManageSubscriptionsNavigationAction()

    data class NavigateToContactSupport(
        val supportAddress: String,
        val subject: String,
        val text: String
    ) : ManageSubscriptionsNavigationAction()
}
