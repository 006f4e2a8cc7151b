/*
 * Handles billing setup by querying subscription details for the given ids when setup succeeds.
 * The details are converted, stored in AFStoreManager.inAppProducts, and that list is passed to
 * completed. The client comes from a Ref whose element is read at setup time, so it must be set
 * before setup finishes.
 */
package com.obriria.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.obriria.billing.product.InAppProduct
import com.obriria.log.Logger
import kotlin.jvm.internal.Ref

class LoadingProductsNewBillingSyncListener(
    private val newInAppProductsId: List<String>,
    private val billingClient: Ref.ObjectRef<BillingClient>,
    private val text: Ref.ObjectRef<String?>,
    private val completed: ((List<InAppProduct>) -> Unit)?
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(newInAppProductsId)
                .setType(BillingClient.SkuType.SUBS)
                .build()

            // Both the setup and the query must report OK; any other response code leaves
            // completed uncalled and the stored products unchanged.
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
     * A disconnect is logged only, with no retry.
     */
    override fun onBillingServiceDisconnected() {
        Logger.notify("loadingProducts DISCONNECTED")
    }

}
