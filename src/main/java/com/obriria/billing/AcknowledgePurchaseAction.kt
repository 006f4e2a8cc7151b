/*
 * Acknowledges one purchase through the store manager's billing client when invoked; the device
 * data argument is ignored and the purchase token alone identifies the purchase.
 */
package com.obriria.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.obriria.billing.validation.body.DeviceData
import com.obriria.log.Logger

internal class AcknowledgePurchaseAction(private val purchase: Purchase) : (DeviceData) -> Unit {

    override fun invoke(deviceData: DeviceData) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // If billingClient is null, no request is sent and nothing gets logged.
        AFStoreManager.billingService.billingClient?.acknowledgePurchase(params) { billingResult: BillingResult ->
            Logger.notify(billingResult.toString())
        }
    }

}
