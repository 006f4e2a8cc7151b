/*
 * Loads the subscription status, subscription type and stored dates once, when the view model is
 * created, and exposes each as a read-only state flow that starts at null. Button handlers turn
 * user choices into navigation actions sent through a conflated channel, which the screen collects
 * as a flow. The cancel and contact-support actions are built at send time from stored preferences
 * and the current flow values. A support email composed before loading finishes therefore shows
 * "-" for the missing status and type.
 */
package com.obnorel.instatracker.ui.settings.subscriptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obriria.billing.AFStoreManager
import com.obriria.billing.configuration.SubscriptionState
import com.obriria.billing.utils.decrypt
import com.obriria.billing.validation.body.ValidationResponse
import com.obriria.data.AFDataManager
import com.obriria.db.shared.preferences.AFSharedPreferencesManager

import java.net.URLEncoder
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class ManageSubscriptionsViewModel @Inject constructor() : ViewModel() {

    companion object {
        private const val UNSUBSCRIBE_URL = "https://subscriptions.example/app/unsubscribe"
        private const val EMAIL_SUBJECT = "[InstaTrack] Subscription support"
    }

    /**
     * Because the channel is conflated, only the latest action waits when actions are sent while
     * nothing is collecting, and older ones are dropped; receiveAsFlow hands each action to a
     * single collector.
     */
    private val _navigationActions = Channel<ManageSubscriptionsNavigationAction>(Channel.CONFLATED)
    val navigationActions = _navigationActions.receiveAsFlow()

    private val _subscriptionState = MutableStateFlow<SubscriptionState?>(null)
    val subscriptionState: StateFlow<SubscriptionState?> = _subscriptionState

    private val _expirationDate = MutableStateFlow<String?>(null)
    val expirationDate: StateFlow<String?> = _expirationDate

    private val _renewalDate = MutableStateFlow<String?>(null)
    val renewalDate: StateFlow<String?> = _renewalDate

    private val _cancelledDate = MutableStateFlow<String?>(null)
    val cancelledDate: StateFlow<String?> = _cancelledDate

    private val _subscriptionType = MutableStateFlow<ValidationResponse.SubscriptionType?>(null)
    val subscriptionType: StateFlow<ValidationResponse.SubscriptionType?> = _subscriptionType

    init {
        // Runs once per view model instance, so later changes in the store or preferences are not
        // picked up until a new instance is created.
        viewModelScope.launch {
            val sharedPreferences = AFSharedPreferencesManager.getInstance()

            _subscriptionState.value = AFStoreManager.getSubscriptionStatus()
            _expirationDate.value = sharedPreferences.getExpirationDate()
            _renewalDate.value = sharedPreferences.getRenewalDate()
            _cancelledDate.value = sharedPreferences.getCancelledDate()
            _subscriptionType.value = sharedPreferences.readSubscriptionType()
        }
    }

    fun navigateBack() {
        viewModelScope.launch {
            _navigationActions.send(ManageSubscriptionsNavigationAction.Back)
        }
    }

    fun navigateToContactSupport() {
        viewModelScope.launch {
            _navigationActions.send(
                ManageSubscriptionsNavigationAction.NavigateToContactSupport(
                    "support@mail.example",
                    EMAIL_SUBJECT,
                    buildEmailText()
                )
            )
        }
    }

    fun navigateToManageSubscription() {
        viewModelScope.launch {
            _navigationActions.send(ManageSubscriptionsNavigationAction.NavigateToManageSubscription)
        }
    }

    fun navigateToCancelSubscription() {
        viewModelScope.launch {
            // The stored email is passed through decrypt first; an empty result yields the bare
            // link with no query string.
            val email = AFSharedPreferencesManager.getInstance().getUserEmail().decrypt()
            val url: String = if (email.isEmpty()) {
                UNSUBSCRIBE_URL
            } else {
                "$UNSUBSCRIBE_URL?email=${URLEncoder.encode(email, "UTF-8")}"
            }

            _navigationActions.send(ManageSubscriptionsNavigationAction.NavigateToCancelSubscription(url))
        }
    }

    /**
     * Five leading newlines put blank lines above the diagnostic block. Status, type and auth ID
     * print as "-" when null.
     */
    private fun buildEmailText(): String {
        return StringBuilder(
            "\n\n\n\n\nCurrent subscription status"
        )
            .append(": ")
            .append(_subscriptionState.value?.name ?: "-")
            .append("\nCurrent subscription type")
            .append(": ")
            .append(_subscriptionType.value?.name ?: "-")
            .append("\nFirebase AuthID: ")
            .append(AFSharedPreferencesManager.getInstance().getFirebaseAuthId() ?: "-")
            .append("\nAppsFlyerID: ")
            .append(AFDataManager.getInstance().getAppsFlyerUniqueId()).toString()
    }
}
