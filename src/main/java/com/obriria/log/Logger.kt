package com.obriria.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The SDK's log. Messages go to logcat only while logging is enabled (every build type but
 * release); exceptions are also recorded in Crashlytics when crash reporting is on.
 */
object Logger {

    private const val TAG = "AFSDK"

    private var isEnabled = true
    private var isCrashlyticsEnabled = false

    fun init(isEnabled: Boolean, isCrashlyticsEnabled: Boolean) {
        this.isEnabled = isEnabled
        this.isCrashlyticsEnabled = isCrashlyticsEnabled
    }

    fun notify(message: String) = print(TAG, message)

    fun logAd(message: String) = print("$TAG-Ads", message)

    fun logDataManager(message: String) = print("$TAG-DataManager", message)

    fun logJsonParse(message: String) = print("$TAG-Json", message)

    fun exception(message: String) {
        if (isEnabled) Log.e(TAG, message)
    }

    fun exception(throwable: Throwable) {
        if (isEnabled) Log.e(TAG, throwable.message, throwable)
        if (isCrashlyticsEnabled) FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    fun print(tag: String, message: String) {
        if (isEnabled) Log.d(tag, message)
    }
}
