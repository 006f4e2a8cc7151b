/*
 * Turns an ad mediation adapter's class name into a short network label by checking it against the
 * canonical names of the imported adapter classes and a few literal class-name strings for
 * adapters that are not imported. The single stateless function shares nothing between calls, and
 * any name that matches no branch comes back unchanged.
 */
package com.obriria.analytics

import com.applovin.mediation.ApplovinAdapter
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.ironsource.IronSourceAdapter
import com.google.ads.mediation.ironsource.IronSourceRewardedAdapter
import com.google.ads.mediation.mytarget.MyTargetAdapter
import com.google.ads.mediation.mytarget.MyTargetRewardedAdapter
import com.google.ads.mediation.unity.UnityAdapter
import com.jirbo.adcolony.AdColonyAdapter
import com.mopub.mobileads.dfp.adapters.MoPubAdapter

object AFMediation {
    fun getName(name: String): String {
        var name = name
        // Each branch is an exact, case-sensitive string comparison and the first match wins, so
        // passing FacebookAdapter's canonical name yields "Facebook".
        name = when {
            name == FacebookAdapter::class.java.canonicalName -> {
                "Facebook"
            }
            // Smaato is recognised only through these four literal class names, so a Smaato
            // adapter with any other name falls through to the default.
            name == "com.smaato.soma.MediationAdapter.InterstitialAdMobMediationAdapter" || name == "com.smaato.soma.MediationAdapter.VideoAdMobMediationAdapter" || name == "com.smaato.soma.MediationAdapter.MultiFormatInterstitialAdMobMediationAdapter" || name == "com.smaato.soma.MediationAdapter.AdMobMediationAdapter" -> {
                "Smaato"
            }
            name == MoPubAdapter::class.java.canonicalName -> {
                "MoPub"
            }
            name == AdMobAdapter::class.java.canonicalName -> {
                "AdMob"
            }
            name == UnityAdapter::class.java.canonicalName -> {
                "Unity"
            }
            name == IronSourceAdapter::class.java.canonicalName || name == IronSourceRewardedAdapter::class.java.canonicalName -> {
                "IronSource"
            }
            name == ApplovinAdapter::class.java.canonicalName -> {
                "AppLovin"
            }
            name == AdColonyAdapter::class.java.canonicalName -> {
                "AdColony"
            }
            name == MyTargetAdapter::class.java.canonicalName || name == MyTargetRewardedAdapter::class.java.canonicalName -> {
                "MyTarget"
            }
            // Two different adapter names are both reported under the single label "AOL".
            name == "com.google.ads.mediation.nexage.NexageAdapter" || name == "com.google.ads.mediation.millennial.MillennialAdapter" -> {
                "AOL"
            }
            else -> {
                // Unmatched input is returned as given, so "com.example.Other" stays
                // "com.example.Other".
                name
            }
        }
        return name
    }
}
