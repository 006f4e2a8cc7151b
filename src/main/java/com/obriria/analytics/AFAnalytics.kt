package com.obriria.analytics

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The analytics services events go to. Of them only Firebase Analytics is part of this build; the
 * AppsFlyer, Flurry and Amplitude keys are kept for when their SDKs are.
 */
object AFAnalytics {

    var appsflyerKey: String? = null
        private set
    var flurryKey: String? = null
        private set
    var amplitudeKey: String? = null
        private set

    internal var firebaseAnalytics: FirebaseAnalytics? = null
        private set

    fun init(application: Application, appsflyerKey: String?, flurryKey: String?, amplitudeKey: String?) {
        this.appsflyerKey = appsflyerKey
        this.flurryKey = flurryKey
        this.amplitudeKey = amplitudeKey
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)
    }
}
