/*
 * Builds a billing client, starts its connection at construction, and lets callers run code
 * against the client once setup has finished. connected() runs a callback at once if the
 * connection is up; otherwise it queues the callback in listenersConnected. onBillingSetupFinished
 * sets isConnected, runs the queue and clears it. getStatus maps only isConnected to SUCCESS or
 * NO_AUTH.
 */
package com.obriria.billing.service

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.obriria.log.Logger

class BillingService(
    context: Context,
    listener: PurchasesUpdatedListener,
    var billingClient: BillingClient?
) {

    enum class BillingResponseType {
        SUCCESS,
        NO_AUTH,
        NO_INTERNET
    }

    var isConnected: Boolean = false
        private set

    /**
     * Callbacks queued by connected() while the connection is pending; they are drained once setup
     * finishes.
     */
    private val listenersConnected = ArrayList<(BillingClient?) -> Unit>()
    private fun addConnectedListener(listener: (BillingClient?) -> Unit) {
        listenersConnected.add(listener)
    }

    init {
        // The client passed to the constructor is overwritten here, so that argument is never
        // used.
        billingClient = BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases()
            .build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // After a disconnect, later connected() calls queue their callbacks until setup
                // finishes again.
                isConnected = false
                Logger.notify("onServiceDisconnected!")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                isConnected = true
                // run every callback queued while the connection was pending
                listenersConnected.forEach { it(billingClient) }
                // Clearing the queue means each callback runs at most once, even if setup finishes
                // again after a disconnect.
                listenersConnected.removeAll(listenersConnected)
                Logger.notify("onServiceConnected!")
            }
        })
    }

    fun connected(body: (BillingClient?) -> Unit) {
        if (isConnected) {
            Logger.notify("BillingService connected isConnected success")
            body(billingClient)
            return
        }

        addConnectedListener {
            Logger.notify("BillingService connected addConnectedListener success")
            body(billingClient)
        }
    }

    /**
     * The callback is optional; when it is null the method does nothing.
     */
    fun getStatus(body: ((BillingResponseType) -> Unit)? = null) {
        if (isConnected)
            body?.invoke(BillingResponseType.SUCCESS)
        else
            body?.invoke(BillingResponseType.NO_AUTH)
    }
}
