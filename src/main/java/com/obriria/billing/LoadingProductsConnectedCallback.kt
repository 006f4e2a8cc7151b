/*
 * Once billing connects, loads in-app product details for the ids the store manager holds at that
 * moment and passes the resulting list to completed; text only labels the log line.
 */
package com.obriria.billing

import com.android.billingclient.api.BillingClient
import com.obriria.billing.product.InAppProduct
import com.obriria.log.Logger
import kotlin.jvm.internal.Ref

internal class LoadingProductsConnectedCallback(
    private val text: Ref.ObjectRef<String?>,
    private val completed: (List<InAppProduct>) -> Unit
) : (BillingClient?) -> Unit {

    override fun invoke(billingClient: BillingClient?) {
        Logger.notify("loadingProducts connected ${text.element}")
        AFStoreManager.productManager.getInAppPurchases(billingClient, AFStoreManager.inAppProductsId, completed)
    }

}
