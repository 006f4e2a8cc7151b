package com.obriria.network

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import com.obriria.afbilling.R
import com.obriria.data.startSdk
import com.obriria.network.manager.AFNetworkManager
import com.obriria.network.manager.NoInternetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AFNetworkManagerTest {

    private fun setOnline(application: Application, online: Boolean) {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = if (online) ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } else null
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun theWatcherReportsEachChangeOfTheConnection() {
        val application = startSdk()
        val reports = ArrayList<Boolean>()
        val listener: (Context, Boolean) -> Unit = { _, online -> reports += online }
        AFNetworkManager.addListener(listener)

        setOnline(application, false)
        application.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper()
        setOnline(application, true)
        application.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        ShadowLooper.idleMainLooper()
        AFNetworkManager.removeListener(listener)

        assertEquals(listOf(false, true), reports)
        assertTrue(AFNetworkManager.isOnline())
    }

    @Test
    fun offlineTheNoInternetDialogShowsAndClosesTheApp() {
        val application = startSdk()
        setOnline(application, false)
        assertFalse(AFNetworkManager.isOnline())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val dialog = NoInternetDialog().apply {
            show(activity.supportFragmentManager, null)
            setCloseAppOnDismiss(true)
        }
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(dialog.dialog!!.isShowing)

        dialog.requireView().findViewById<android.view.View>(R.id.noInternetOkButton).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
