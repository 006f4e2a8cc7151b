/*
 * After a successful purchase, finds the in-app product whose id matches the bought one, logs
 * purchase events for it and fetches device data for PurchaseTransactionLambda. A failure, a null
 * product or an unmatched id does nothing.
 */
package com.obriria.billing

import android.app.Activity
import com.obriria.analytics.AFEvents
import com.obriria.billing.product.MyProduct

internal class PurchaseResultLambda(private val activity: Activity): (MyProduct?, Boolean) -> Unit {
    override fun invoke(product: MyProduct?, success: Boolean) {
        if (success && product != null) {
            AFStoreManager.inAppProducts.firstOrNull { it.productId == product.productId }?.also {
                AFEvents.logPurchaseEvents(AFStoreManager.application, it)
                AFStoreManager.productManager.getDeviceData(activity, PurchaseTransactionLambda(it, product))
            }
        }
    }
}
