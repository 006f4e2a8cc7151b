/*
 * Listens for billing setup and, on success, queries subscription details for the given ids. It
 * then stores the converted products on the store manager and passes them to completed. The client
 * is held in a Ref and read only when setup finishes, so it can be assigned after the listener is
 * built.
 */
package com.obriria.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.obriria.billing.product.InAppProduct
import com.obriria.log.Logger
import kotlin.jvm.internal.Ref

class LoadingProductsNewBillingListener(
    private val newInAppProductsId: List<String>,
    private val billingClient: Ref.ObjectRef<BillingClient>,
    private val text: Ref.ObjectRef<String?>,
    private val completed: ((List<InAppProduct>) -> Unit)?
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // A failed setup or a failed details query ends silently, so completed is never called in
        // those cases.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(newInAppProductsId)
                .setType(BillingClient.SkuType.SUBS)
                .build()
            billingClient.element.querySkuDetailsAsync(skuDetailsParams) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    Logger.notify("loadingProducts connected ${text.element}")
                    AFStoreManager.inAppProducts = AFStoreManager.productManager.getInAppPurchasesNewBilling(details)
                    Logger.notify("loadingProducts completed! size: ${AFStoreManager.inAppProducts.size}")
                    completed?.invoke(AFStoreManager.inAppProducts)
                }
            }
        }
    }

    /**
     * Only logs; nothing here reconnects.
     */
    override fun onBillingServiceDisconnected() {
        Logger.notify("loadingProducts DISCONNECTED")
    }

}
