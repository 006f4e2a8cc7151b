package com.obriria.billing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.obriria.billing.service.BillingService
import com.obriria.billing.validation.ValidationCallback
import com.obriria.data.startSdk
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreTest {

    class PaywallActivity : Activity(), ValidationCallback.ValidationListener {
        val results = ArrayList<String>()
        override fun onValidationSuccess() { results += "success" }
        override fun onValidationFailure(errorMessage: String) { results += "failure" }
        override fun onValidationShowProgress() {}
        override fun onValidationHideProgress() {}
    }

    private fun goOnline(application: Application) {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun withoutThePlayStoreTheUserIsNotSubscribed() {
        startSdk()
        var answer: Boolean? = null

        AFStoreManager.isSubs { answer = it }
        ShadowLooper.idleMainLooper()

        assertEquals(false, answer)
        assertEquals(false, AFStoreManager.actualIsSubs)
        assertFalse(AFSharedPreferencesManager.getInstance().lastKnownSubsState)
        assertTrue(AFStoreManager.inAppProducts.isEmpty())
    }

    @Test
    fun productsLoadAndAPurchaseStaysUnpaidWithoutValidation() {
        val application = startSdk()
        goOnline(application)
        val store = FakeBillingClient(listOf(FakeBillingClient.subscription("premium_monthly", 4_990_000)))
        AFStoreManager.billingService.billingClient = store

        AFStoreManager.updateProducts(listOf("premium_monthly", "premium_yearly"))
        val product = AFStoreManager.getInAppProduct("premium_monthly")!!
        assertEquals(4.99, product.priceParse, 0.0001)
        assertEquals("USD", product.priceCurrencyCode)
        assertNull(AFStoreManager.getInAppProduct("premium_yearly"))

        val activity = Robolectric.buildActivity(PaywallActivity::class.java).setup().get()
        store.purchaseSku = "premium_monthly"
        val responses = ArrayList<BillingService.BillingResponseType>()
        AFStoreManager.showPurchaseProduct(activity, product) { responses += it }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(BillingService.BillingResponseType.SUCCESS), responses)
        assertEquals(listOf("failure"), activity.results)
        assertEquals(false, AFStoreManager.actualIsSubs)
        assertTrue(FirebaseAnalytics.getInstance(application).loggedEvents.any { it.name == "Purchase" })
    }

    @Test
    fun offlineThePurchaseReportsNoInternet() {
        startSdk()
        val activity = Robolectric.buildActivity(PaywallActivity::class.java).setup().get()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, null)
        val responses = ArrayList<BillingService.BillingResponseType>()

        AFStoreManager.showPurchaseProduct(activity, null) { responses += it }

        assertEquals(listOf(BillingService.BillingResponseType.NO_INTERNET), responses)
    }
}
