package com.obriria.billing.validation.utils

import android.content.Context
import java.util.Date

object ValidationUtils {

    /**
     * Hears the subscription state a validation restores.
     */
    fun interface RestoreListener {
        fun onRestore(isSubs: Boolean)
    }

    fun restore(body: (Boolean) -> Unit): RestoreListener = RestoreListener { body(it) }

    object InstallTime {
        /**
         * When this application was first installed; now when the package cannot be read.
         */
        fun get(context: Context): Date = try {
            Date(context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime)
        } catch (e: Exception) {
            Date()
        }
    }
}
