package com.obriria.network.provider.base

import android.content.Context
import com.obriria.network.manager.AFNetworkManager

/**
 * The network state for one screen, with listeners that hear its changes (through
 * AFNetworkManager).
 */
class ConnectivityProvider private constructor() {

    interface ConnectivityStateListener {
        fun onStateChange(state: NetworkState)
    }

    sealed class NetworkState {
        object Connected : NetworkState()
        object NotConnected : NetworkState()
    }

    private val listeners = ArrayList<ConnectivityStateListener>()

    private val networkListener: (Context, Boolean) -> Unit = { _, isOnline ->
        val state = if (isOnline) NetworkState.Connected else NetworkState.NotConnected
        ArrayList(listeners).forEach { it.onStateChange(state) }
    }

    val networkState: NetworkState
        get() = if (AFNetworkManager.isOnline()) NetworkState.Connected else NetworkState.NotConnected

    fun addListener(listener: ConnectivityStateListener) {
        if (listeners.isEmpty()) AFNetworkManager.addListener(networkListener)
        listeners.add(listener)
        listener.onStateChange(networkState)
    }

    fun removeListener(listener: ConnectivityStateListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) AFNetworkManager.removeListener(networkListener)
    }

    companion object {
        fun createProvider(context: Context) = ConnectivityProvider()
    }
}
