package com.obriria.data

import android.app.Application
import com.obriria.billing.AFStoreManager
import com.obriria.billing.configuration.AFScreenType
import com.obriria.billing.configuration.AFStoreSpotLogicType
import com.obriria.billing.configuration.SubscriptionState
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AFDataManagerTest {

    @Test
    fun initializerStartsTheManagersWithTheShippedConfiguration() {
        startSdk()
        val dataManager = AFDataManager.getInstance()

        assertEquals(AFApplication.INSTA_TRACK, dataManager.afApplication)
        assertEquals(AFApplicationPublisher.OBNOREL, dataManager.aFApplicationPublisher)
        val configuration = dataManager.configuration
        assertEquals(3, configuration.customFreeTrialDuration)
        assertEquals(AFStoreSpotLogicType.PAYWALL, configuration.logicType)
        val afterTutorial = configuration.spots["after_tutorial"]!!.configurations[SubscriptionState.NONE]!!
        assertEquals(AFScreenType.COMMON, afterTutorial.screenType)
        // every paywall type has a spot of its own
        assertEquals(
            AFScreenType.values().toSet(),
            configuration.spots.values.mapNotNull { it.configurations[SubscriptionState.NONE]?.screenType }.toSet()
        )
        assertEquals(listOf("premium_monthly", "premium_weekly", "premium_yearly"), AFStoreManager.inAppProductsId.sorted())
        assertTrue(dataManager.sessionCount >= 1)
        assertEquals(SubscriptionState.NONE, AFStoreManager.subscriptionStatus)
        assertTrue(AFSharedPreferencesManager.getInstance().firebaseAuthId == null)
    }

    @Test
    fun aDeferredLinkSegmentWithoutItsOwnEntryUsesTheDefaults() {
        startSdk()
        val dataManager = AFDataManager.getInstance()
        dataManager.activeDefferedLink = "app://summer_campaign?source=ads"
        dataManager.updateConfiguration()

        assertEquals("summer_campaign", dataManager.segmentName)
        assertTrue(dataManager.configuration.spots.containsKey("after_tutorial"))
        dataManager.activeDefferedLink = ""
    }

    @Test
    fun aMonetizationKeyThatDoesNotParseLeavesAnEmptyConfiguration() {
        startSdk()
        val dataManager = AFDataManager.getInstance()
        dataManager.remoteConfig.setDefaults(
            mapOf(
                AFDataManager.DEF_LINKS_KEY to """{"Defaults": {"Monetization configuration key": "broken"}}""",
                "broken" to "not json at all"
            )
        )
        dataManager.updateConfiguration()

        assertTrue(dataManager.configuration.spots.isEmpty())
    }
}
