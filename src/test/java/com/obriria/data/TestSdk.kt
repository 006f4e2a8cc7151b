package com.obriria.data

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.obriria.AFInitializer
import com.obriria.afbilling.R
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the SDK the way the host application does, with the configuration it ships.
 */
internal fun startSdk(): Application {
    val application = RuntimeEnvironment.getApplication()
    AFInitializer.Builder(application)
        .initDataManager(R.xml.remote_config_defaults)
        .initStoreManager(VoisConfiguration())
        .build("instaTrack")
    ShadowLooper.idleMainLooper()
    return application
}
