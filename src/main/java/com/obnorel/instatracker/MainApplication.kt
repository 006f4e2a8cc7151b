package com.obnorel.instatracker

import com.obriria.AFInitializer
import com.obriria.data.VoisConfiguration
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

/**
 * Builds the DI graph (through Hilt_MainApplication), plants the debug log tree and starts the SDK
 * with the app's default remote configuration.
 */
@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {

    override fun onCreate() {
        super.onCreate()
        if (BuildConfig.DEBUG) Timber.plant(Timber.DebugTree())
        AFInitializer.Builder(this)
            .initDataManager(R.xml.remote_config_defaults)
            .initStoreManager(VoisConfiguration())
            .build(BuildConfig.BUILD_TYPE)
    }
}
