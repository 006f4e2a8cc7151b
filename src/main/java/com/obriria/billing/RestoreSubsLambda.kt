/*
 * Once the billing client connects, reads the user's subscription purchases through the product
 * manager and hands the list to RestoredProductsLambda. The client may be null.
 */
package com.obriria.billing

import com.android.billingclient.api.BillingClient
import com.obriria.log.Logger

internal object RestoreSubsLambda: (BillingClient?) -> Unit {
    override fun invoke(billingService: BillingClient?) {
        Logger.notify("IsSubs billingService connected")
        AFStoreManager.productManager.readMyPurchases(billingService, BillingClient.SkuType.SUBS, RestoredProductsLambda)
    }
}
