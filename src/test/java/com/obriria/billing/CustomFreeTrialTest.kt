package com.obriria.billing

import android.app.Activity
import android.app.Application
import com.google.gson.JsonParser
import com.obriria.billing.configuration.SubscriptionState
import com.obriria.billing.utils.ConfigurationUtils
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import com.obriria.data.startSdk
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomFreeTrialTest {

    private val trialSpot = "Custom trial"

    /**
     * Adds a spot whose logic is the custom free trial to the shipped configuration.
     */
    private fun startSdkWithTrialSpot(): Application {
        val application = startSdk()
        val remoteConfig = AFDataManager.getInstance().remoteConfig
        val store = JsonParser.parseString(remoteConfig.getString("android_monetization_configuration")).asJsonObject
        store.getAsJsonObject("Spots").add(
            trialSpot, JsonParser.parseString(
                """{"Logic type": "Custom free trial", "Subscription state configurations":
                    {"None": {"Screen type": "Common"}, "Custom trial expired": {"Screen type": "Common"}}}"""
            )
        )
        remoteConfig.setDefaults(
            mapOf(
                AFDataManager.DEF_LINKS_KEY to remoteConfig.getString(AFDataManager.DEF_LINKS_KEY),
                "android_monetization_configuration" to store.toString()
            )
        )
        AFDataManager.getInstance().updateConfiguration()
        return application
    }

    @Test
    fun aTrialSpotStartsTheTrialWhichExpiresAfterItsDays() {
        val application = startSdkWithTrialSpot()
        val results = ArrayList<Boolean>()

        AFStoreManager.requestSubscriptionScreen(application, trialSpot, ScreenProvider.Gender.NONE, Activity::class.java, { results += it }, resume = true)

        assertEquals(listOf(true), results)
        assertNull(shadowOf(application).nextStartedActivity)
        assertTrue(ConfigurationUtils.isStartedCustomFreeTrial())
        assertEquals(SubscriptionState.CUSTOM_TRIAL_ACTIVE, AFStoreManager.subscriptionStatus)
        val preferences = AFSharedPreferencesManager.getInstance()
        assertEquals(3L, preferences.customTrialDays)
        assertEquals(TimeUnit.DAYS.toHours(3), TimeUnit.MILLISECONDS.toHours(preferences.finishCustomTrial - preferences.startCustomTrial + TimeUnit.MINUTES.toMillis(30)))

        // four days later the trial is over and the spot shows its paywall
        preferences.startCustomTrial -= TimeUnit.DAYS.toMillis(4)
        assertFalse(ConfigurationUtils.isStartedCustomFreeTrial())
        assertTrue(ConfigurationUtils.isFinishedCustomFreeTrial())
        assertEquals(SubscriptionState.CUSTOM_TRIAL_EXPIRED, AFStoreManager.subscriptionStatus)
        AFStoreManager.requestSubscriptionScreen(application, trialSpot, ScreenProvider.Gender.NONE, Activity::class.java, { results += it }, resume = true)
        assertEquals(listOf(true), results)
        assertEquals(
            "com.obriria.screens.common.CommonActivity",
            shadowOf(application).nextStartedActivity.component!!.className
        )
        ScreenProvider.onCompletedScreen(false)
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun aSpotTheConfigurationDoesNotNameCompletesWithoutAScreen() {
        val application = startSdk()
        var result: Boolean? = null

        AFStoreManager.requestSubscriptionScreen(application, "No such spot", ScreenProvider.Gender.NONE, Activity::class.java, { result = it })

        assertEquals(true, result)
        assertNull(shadowOf(application).nextStartedActivity)
        assertEquals(SubscriptionState.NONE, AFStoreManager.subscriptionStatus)
    }

    @Test
    fun aSubscribedUserSkipsThePaywall() {
        val application = startSdk()
        AFStoreManager.actualIsSubs = true
        var result: Boolean? = null

        AFStoreManager.requestSubscriptionScreen(application, "after_tutorial", ScreenProvider.Gender.NONE, Activity::class.java, { result = it })

        assertEquals(true, result)
        assertNull(shadowOf(application).nextStartedActivity)
        assertEquals(SubscriptionState.ACTIVE, AFStoreManager.subscriptionStatus)
        AFStoreManager.actualIsSubs = null
    }
}
