/*
 * Builds activity class names by prefixing a key with the application package name, so initialize
 * must run before any getActivityFor call.
 */
package com.obriria.navigation

import android.app.Application

object AFNavigation {

    private const val TAG = "AFNavigation"

    const val SIGN_IN_PROVIDER = "SIGN_IN_PROVIDER"

    private lateinit var afApplication: Application

    fun initialize(application: Application) {
        afApplication = application
    }

    /**
     * For example, package app.pkg and key Home give app.pkg.Home.
     */
    fun getActivityFor(navigationKey: String): String {
        val packageName = afApplication.packageName
        return "$packageName.$navigationKey"
    }
}
