/*
 * Parses a JSON string into an ads configuration at construction, reading only fields marked with
 * Gson's Expose annotation. In debug mode, each phone and tablet unit ID is then replaced with the
 * chosen TestMediation's values.
 */
package com.obriria.ads

import com.obriria.db.entity.AFAdsManagerConfiguration
import com.obriria.log.Logger
import com.google.gson.GsonBuilder

internal class AFAdsConfigParser(original: String, isDebug: Boolean, testMediation: TestMediation) {

    /**
     * Stays null if parsing throws or the JSON is a literal null.
     */
    var config: AFAdsManagerConfiguration? = null
        private set

    init {
        parse(original, isDebug, testMediation)
    }

    private fun parse(original: String, isDebug: Boolean, testMediation: TestMediation) {
        try {

            config = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .create()
                .fromJson(original, AFAdsManagerConfiguration::class.java)

            // Some TestMediation entries have null banner or rewarded IDs, and those nulls are
            // written as is.
            if (isDebug && config != null) {
                config!!.setApplicationId(testMediation.application)
                config!!.setApplicationIdTablet(testMediation.application)
                config!!.setBannerId(testMediation.banner)
                config!!.setBannerIdTablet(testMediation.banner)
                config!!.setInterstitialId(testMediation.interstitial)
                config!!.setInterstitialIdTablet(testMediation.interstitial)
                config!!.setRewardedVideoId(testMediation.rewarded)
                config!!.setRewardedVideoIdTablet(testMediation.rewarded)
            }

        } catch (e: Exception) {
            // Errors are logged, not rethrown, so construction never fails.
            Logger.logJsonParse("AFAdsConfigParser error")
            Logger.exception(e)
        }


    }


}
