/*
 * Decides, for a named spot, whether to show a subscription screen or finish at once through
 * completedBlock. It reads the spot, and the spot's configuration for the current subscription
 * status, from AFDataManager, then resolves the logic type. It then takes one of three paths:
 * start a custom free trial, finish with false for signed-out users in certain states, or hand
 * everything to ScreenProvider.
 */
package com.obriria.billing

import android.content.Context
import com.obriria.billing.configuration.AFStoreSpotLogicType
import com.obriria.billing.configuration.SubscriptionState
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider

internal class SessionStartScreenLambda(private val spotTitle: String,
                               private val completedBlock: (Boolean) -> Unit,
                               private val isUserSignedIn: Boolean,
                               private val gender: ScreenProvider.Gender,
                               private val recreateActivityClass: Class<*>,
                               private val context: Context,
                               private val newTask: Boolean?
): (Boolean) ->  Unit {
    override fun invoke(result: Boolean) {
        val configuration = AFDataManager.instance.configuration
        val spot = configuration.spots[spotTitle]
        // Trial length defaults to 3 when the configuration sets none.
        val customFreeTrialDuration = configuration.customFreeTrialDuration ?: 3
        var spotConfiguration = spot?.configurations?.get(AFStoreManager.subscriptionStatus)
        // Resolves logicType from the most specific level that sets it: the status configuration,
        // then the spot, then the global configuration. The result is written back onto the spot
        // configuration object.
        spotConfiguration?.apply {
            logicType = logicType ?: spot?.logicType ?: configuration.logicType
        }

        val screenConfigurationKey = spotConfiguration?.screenConfigurationKey
        var configKey = AFDataManager.instance.remoteConfig.getString(screenConfigurationKey ?: "")

        // Runs on every invocation, before any branch returns.
        AFStoreManager.updateCustomTrialDate(configuration)
        // Custom free trial path: it needs logic type CUSTOM_FREE_TRIAL, a status other than
        // CUSTOM_TRIAL_EXPIRED, and a spot whose isEnabled is false or null. It then finishes with
        // true without showing a screen.
        if (AFStoreManager.subscriptionStatus != SubscriptionState.CUSTOM_TRIAL_EXPIRED
            && spotConfiguration?.logicType == AFStoreSpotLogicType.CUSTOM_FREE_TRIAL
            && (spot?.isEnabled != true)
        ) {
            AFStoreManager.processCustomFreeTrialDate(configuration)
            completedBlock(true)
            return
        }
        // Here a null isEnabled counts as enabled, unlike in the check above. A missing spot or
        // status configuration finishes with true.
        if (spot != null && spot.isEnabled != false && spotConfiguration != null && spotConfiguration.isEnabled != false) {
            // Example: a signed-out user whose status is anything but EXPIRED, NONE or
            // CUSTOM_TRIAL_EXPIRED gets false and sees no screen.
            if (!isUserSignedIn
                && (AFStoreManager.subscriptionStatus != SubscriptionState.EXPIRED
                        && AFStoreManager.subscriptionStatus != SubscriptionState.NONE
                        && AFStoreManager.subscriptionStatus != SubscriptionState.CUSTOM_TRIAL_EXPIRED)
            ) {
                completedBlock(false)
                return
            }
            val data = ScreenProvider.Data(configKey, spotConfiguration, customFreeTrialDuration, gender, spotTitle, recreateActivityClass, completedBlock)
            // completedBlock travels inside data, so on this path finishing is left to the shown
            // screen.
            ScreenProvider.showSubscriptionScreen(context, data, newTask)
        } else {
            completedBlock(true)
        }
    }
}
