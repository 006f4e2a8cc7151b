package com.obriria.network.manager

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the device is online, and who hears when that changes.
 */
object AFNetworkManager {

    private var application: Application? = null
    private val listeners = ArrayList<(Context, Boolean) -> Unit>()

    fun init(application: Application) {
        if (this.application === application) return
        this.application = application
        NetworkChangeReceiver.register(application).listener =
            { context -> ArrayList(listeners).forEach { it(context, isOnline()) } }
    }

    /**
     * False before init, and while no network with internet access is active.
     */
    fun isOnline(): Boolean {
        val manager = application?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun addListener(listener: (Context, Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (Context, Boolean) -> Unit) {
        listeners.remove(listener)
    }
}
