/*
 * Base activity that rescales its content view once, after the first layout, and exposes the
 * connectivity state as LiveData while started.
 */
package com.obriria.sizefactor

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.obriria.network.manager.AFNetworkManager

abstract class SizeFactorActivity : AppCompatActivity() {

    protected val sizeFactor: Float by lazy { sizeFactorCompat.sizeFactor }
    protected lateinit var sizeFactorCompat: SizeFactorCompat
    protected val isOnlineLiveData = MutableLiveData<Boolean>()
    private val networkListener: (Context, Boolean) -> Unit = { _, isOnline ->
        isOnlineLiveData.postValue(isOnline)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = findViewById<View>(android.R.id.content)
        sizeFactorCompat = SizeFactorCompat(this)
        sizeFactorCompat.runSizeFactorForActivity(root)
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered only between onStart and onStop, so observers get no
        // connectivity updates while the activity is stopped. The current state is posted at once
        // so they need not wait for a change.
        AFNetworkManager.addListener(networkListener)
        networkListener.invoke(applicationContext, AFNetworkManager.isOnline())
    }

    override fun onStop() {
        super.onStop()
        AFNetworkManager.removeListener(networkListener)
    }

}
