package com.obriria.analytics

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The analytics services events go to. Of them only Firebase Analytics is part of this build; the
 * AppsFlyer, Flurry and Amplitude keys go unused until their SDKs are.
 */
object AFAnalytics {

    internal var firebaseAnalytics: FirebaseAnalytics? = null
        private set

    fun init(application: Application, appsflyerKey: String?, flurryKey: String?, amplitudeKey: String?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)
    }
}
