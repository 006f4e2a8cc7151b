package com.obriria.billing.product

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.obriria.billing.validation.body.DeviceData
import com.obriria.data.AFDataManager
import com.obriria.log.Logger

/**
 * Reads purchases and product details from the store client and turns them into the SDK's models.
 */
class ProductManager {

    /**
     * Answers the purchases of skuType the store holds; an empty list when there is no client or
     * the store does not answer.
     */
    fun readMyPurchases(billingClient: BillingClient?, skuType: String, body: (List<MyProduct>) -> Unit) {
        if (billingClient == null) {
            body(emptyList())
            return
        }
        billingClient.queryPurchasesAsync(skuType) { result, purchases ->
            Logger.notify("readMyPurchases: ${result.responseCode}")
            body(purchases.map { it.toMyProduct() })
        }
    }

    /**
     * Loads the subscription details of productIds; completed is called only when the store
     * answers.
     */
    fun getInAppPurchases(billingClient: BillingClient?, productIds: List<String>, completed: (List<InAppProduct>) -> Unit) {
        if (billingClient == null || productIds.isEmpty()) return
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(productIds)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient.querySkuDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                completed(getInAppPurchasesNewBilling(details))
            } else {
                Logger.notify("getInAppPurchases: ${result.responseCode} ${result.debugMessage}")
            }
        }
    }

    fun getInAppPurchasesNewBilling(details: List<SkuDetails>?): List<InAppProduct> =
        details.orEmpty().map {
            InAppProduct(it.sku, it.price, it.priceCurrencyCode, it.priceAmountMicros, it)
        }

    /**
     * The device data sent with validation and transaction requests.
     */
    fun getDeviceData(context: Context, body: (DeviceData) -> Unit) {
        val installTime = try {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            null
        }
        body(DeviceData(AFDataManager.getInstance().getAppsFlyerUniqueId() ?: "", null, installTime))
    }
}

internal fun Purchase.toMyProduct() = MyProduct(
    products.firstOrNull(),
    purchaseToken,
    orderId,
    isAutoRenewing,
    purchaseState == Purchase.PurchaseState.PURCHASED
)
