/*
 * Forwards connectivity change broadcasts to an optional callback. register builds a receiver,
 * registers it for CONNECTIVITY_ACTION and returns it, so the caller can set listener and later
 * pass that same instance to unregister.
 */
package com.obriria.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

class NetworkChangeReceiver : BroadcastReceiver() {

    /**
     * Until the caller sets this, broadcasts are received but ignored.
     */
    var listener: ((Context) -> Unit)? = null


    override fun onReceive(context: Context, intent: Intent) {
        // Skip the sticky broadcast delivered right after registration
        if (!isInitialStickyBroadcast) {
            listener?.invoke(context)
        }
    }

    companion object {

        fun register(context: Context): NetworkChangeReceiver {
            val networkChangeReceiver = NetworkChangeReceiver()

            val intentFilter = IntentFilter()
            with(intentFilter) {
                addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            }

            with(context) {
                registerReceiver(networkChangeReceiver, intentFilter)
            }
            return networkChangeReceiver
        }

        /**
         * Android throws IllegalArgumentException if this receiver is not registered on the given
         * context.
         */
        fun unregister(context: Context, receiver: NetworkChangeReceiver?) {
            with(context) {
                unregisterReceiver(receiver)
            }
        }
    }
}
