/*
 * Lists ad network choices, each giving an app ID plus banner, interstitial and rewarded unit IDs.
 * In debug mode, the ads config parser copies these over the loaded configuration, using each
 * value for both phone and tablet. A null slot means the entry has no unit of that format, and the
 * parser writes that null into the configuration. The properties are var, so assigning one changes
 * it for every user of that constant for the rest of the process.
 */
package com.obriria.ads

enum class TestMediation(
    var application: String,
    var banner: String?,
    var interstitial: String?,
    var rewarded: String?
) {

    /**
     * ALL is the Builder's default when setDebugAds is never called.
     */
    ALL(
        "ADMOB_APP_ID_PLACEHOLDER",
        "ALL_BANNER_ID_PLACEHOLDER",
        "ALL_INTERSTITIAL_ID_PLACEHOLDER",
        "ALL_REWARDED_ID_PLACEHOLDER"
    ),
    AdMob(
        "ADMOB_APP_ID_PLACEHOLDER",
        "ADMOB_BANNER_ID_PLACEHOLDER",
        "ADMOB_INTERSTITIAL_ID_PLACEHOLDER",
        "ADMOB_REWARDED_ID_PLACEHOLDER"
    ),
    /**
     * This is the only entry whose application ID differs from the rest.
     */
    AdMobTest(
        "ca-app-pub-3940256099942544~3347511713",
        "ca-app-pub-3940256099942544/6300978111",
        "ca-app-pub-3940256099942544/1033173712",
        "ca-app-pub-3940256099942544/5224354917"
    ),
    /**
     * MoPub, Smaato, AOL, Fyber and MyTarget give no rewarded ID.
     */
    MoPub(
        "ADMOB_APP_ID_PLACEHOLDER",
        "MOPUB_BANNER_ID_PLACEHOLDER",
        "MOPUB_INTERSTITIAL_ID_PLACEHOLDER",
        null
    ),
    Smaato(
        "ADMOB_APP_ID_PLACEHOLDER",
        "SMAATO_BANNER_ID_PLACEHOLDER",
        "SMAATO_INTERSTITIAL_ID_PLACEHOLDER",
        null
    ),
    Facebook(
        "ADMOB_APP_ID_PLACEHOLDER",
        "FACEBOOK_BANNER_ID_PLACEHOLDER",
        "FACEBOOK_INTERSTITIAL_ID_PLACEHOLDER",
        "FACEBOOK_REWARDED_ID_PLACEHOLDER"
    ),
    /**
     * Unity, Vungle, AppLovin, AdColony and IronSource give no banner ID.
     */
    Unity(
        "ADMOB_APP_ID_PLACEHOLDER",
        null,
        "UNITY_INTERSTITIAL_ID_PLACEHOLDER",
        "UNITY_REWARDED_ID_PLACEHOLDER"
    ),
    Vungle(
        "ADMOB_APP_ID_PLACEHOLDER",
        null,
        "VUNGLE_INTERSTITIAL_ID_PLACEHOLDER",
        "VUNGLE_REWARDED_ID_PLACEHOLDER"
    ),
    AppLovin(
        "ADMOB_APP_ID_PLACEHOLDER",
        null,
        "APPLOVIN_INTERSTITIAL_ID_PLACEHOLDER",
        "APPLOVIN_REWARDED_ID_PLACEHOLDER"
    ),
    AdColony(
        "ADMOB_APP_ID_PLACEHOLDER",
        null,
        "ADCOLONY_INTERSTITIAL_ID_PLACEHOLDER",
        "ADCOLONY_REWARDED_ID_PLACEHOLDER"
    ),
    IronSource(
        "ADMOB_APP_ID_PLACEHOLDER",
        null,
        "IRONSOURCE_INTERSTITIAL_ID_PLACEHOLDER",
        "IRONSOURCE_REWARDED_ID_PLACEHOLDER"
    ),
    AOL(
        "ADMOB_APP_ID_PLACEHOLDER",
        "AOL_BANNER_ID_PLACEHOLDER",
        "AOL_INTERSTITIAL_ID_PLACEHOLDER",
        null
    ),
    Fyber(
        "ADMOB_APP_ID_PLACEHOLDER",
        "FYBER_BANNER_ID_PLACEHOLDER",
        "FYBER_INTERSTITIAL_ID_PLACEHOLDER",
        null
    ),
    MyTarget(
        "ADMOB_APP_ID_PLACEHOLDER",
        "MYTARGET_BANNER_ID_PLACEHOLDER",
        "MYTARGET_INTERSTITIAL_ID_PLACEHOLDER",
        null
    )
}
