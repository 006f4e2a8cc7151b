/*
 * Adapts a no-argument callback to a billing-client callback and discards the client it receives.
 */
package com.obriria.billing

import com.android.billingclient.api.BillingClient

internal class ConnectedCallback(private val body: () -> Unit) : (BillingClient?) -> Unit {

    override fun invoke(billingClient: BillingClient?) {
        body.invoke()
    }

}
