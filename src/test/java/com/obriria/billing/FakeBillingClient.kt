package com.obriria.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * A Play store for tests: it knows the given products, and a purchase flow ends with a purchase of
 * the chosen product, reported to the store manager's purchases listener.
 */
class FakeBillingClient(private val products: List<SkuDetails>) : BillingClient() {

    val purchases = ArrayList<Purchase>()

    /**
     * The product a purchase flow buys.
     */
    var purchaseSku: String? = null

    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    private val purchasesListener: PurchasesUpdatedListener
        get() = AFStoreManager::class.java.getDeclaredField("purchasesUpdatedListener")
            .apply { isAccessible = true }.get(null) as PurchasesUpdatedListener

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        listener.onSkuDetailsResponse(ok, products.filter { it.sku in params.skusList })
    }

    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(ok, purchases)
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val sku = purchaseSku ?: return BillingResult.newBuilder().setResponseCode(BillingResponseCode.DEVELOPER_ERROR).build()
        val purchase = Purchase(
            """{"orderId":"GPA.1","packageName":"${activity.packageName}","productId":"$sku","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-$sku","autoRenewing":true,"acknowledged":false}""",
            "signature"
        )
        purchases.add(purchase)
        purchasesListener.onPurchasesUpdated(ok, listOf(purchase))
        return ok
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        listener.onAcknowledgePurchaseResponse(ok)
    }

    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun isReady() = true
    override fun isFeatureSupported(feature: String) = ok
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
    override fun endConnection() {}
    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = ok
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {}
    override fun launchPriceChangeConfirmationFlow(activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) {}
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {}
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {}
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) {}
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {}

    companion object {
        fun subscription(sku: String, priceMicros: Long) = SkuDetails(
            """{"productId":"$sku","type":"subs","price":"$${priceMicros / 1_000_000.0}","price_amount_micros":$priceMicros,"price_currency_code":"USD","title":"$sku","description":""}"""
        )
    }
}
