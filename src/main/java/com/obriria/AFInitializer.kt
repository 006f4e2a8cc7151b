/*
 * Gathers optional settings for the library's subsystems through a fluent Builder and starts them
 * in a fixed order when build is called. build reads the host app's generated BuildConfig "type"
 * string by reflection to choose debug or release behavior. It then always starts the network,
 * navigation and data managers, and starts store, ads, analytics and the reflected SDK only when
 * their setters supplied values. Setters may be called in any order, and a later call overwrites
 * an earlier one; initDataManager must come before build, which otherwise throws.
 */
package com.obriria

import android.app.Application
import android.graphics.drawable.Drawable
import com.obriria.ads.AFAdsManager
import com.obriria.ads.TestMediation
import com.obriria.analytics.AFAnalytics
import com.obriria.billing.AFStoreManager
import com.obriria.data.AFDataManager
import com.obriria.data.Configuration
import com.obriria.db.entity.AFAdsManagerConfiguration
import com.obriria.log.Logger
import com.obriria.navigation.AFNavigation
import com.obriria.network.manager.AFNetworkManager
import java.util.Objects

class AFInitializer {

    /**
     * build compares these names against the BuildConfig string; only the debug and release names
     * are checked there.
     */
    enum class BuildType {
        debug, staging, release
    }

    class Builder(private val application: Application) {
        private var isInitAol: Boolean = false
        private var remoteConfigDefault: Int? = null
        private var apiKey: String? = null
        private var secretKey: String? = null
        private var validationServer: String? = null
        private var validationServerStaging: String? = null
        private var defaultAdsconfig: AFAdsManagerConfiguration? = null
        private var bannerBackgroundColor: Int? = null
        private var bannerBackgroundDrawable: Drawable? = null
        private var testMediation: TestMediation = TestMediation.ALL

        private var isInitAnalytics: Boolean = false
        private var appsflyerDevKey: String? = null
        private var flurryKey: String? = null
        private var amplitudeKey: String? = null

        fun setDebugAds(testMediation: TestMediation): Builder {
            this.testMediation = testMediation
            return this
        }

        fun initAOL(): Builder {
            this.isInitAol = true
            return this
        }

        /**
         * Required: build throws a NullPointerException before starting anything if this was never
         * called.
         */
        fun initDataManager(remoteConfigDefault: Int): Builder {
            this.remoteConfigDefault = remoteConfigDefault
            return this
        }

        /**
         * The store is started in build only when both keys read here are non-null; either server
         * may stay null.
         */
        fun initStoreManager(
            configuration: Configuration,
            validationServer: String? = null,
            validationServerStaging: String? = null
        ): Builder {
            this.apiKey = configuration.getApiKey()
            this.secretKey = configuration.getSecretKey()
            this.validationServer = validationServer
            this.validationServerStaging = validationServerStaging
            return this
        }

        fun initAdsManager(config: AFAdsManagerConfiguration): Builder {
            this.defaultAdsconfig = config
            return this
        }

        /**
         * The two setBannerBackground overloads clear each other, so only the last call's value
         * reaches build.
         */
        fun setBannerBackground(bannerBackgroundColor: Int): Builder {
            this.bannerBackgroundColor = bannerBackgroundColor
            this.bannerBackgroundDrawable = null
            return this
        }

        fun setBannerBackground(bannerBackgroundDrawable: Drawable): Builder {
            this.bannerBackgroundDrawable = bannerBackgroundDrawable
            this.bannerBackgroundColor = null
            return this
        }

        /**
         * This overload clears any amplitude key set by an earlier three-argument call.
         */
        fun initAnalytics(appsflyerDevKey: String?, flurryKey: String?): Builder {
            this.isInitAnalytics = true
            this.appsflyerDevKey = appsflyerDevKey
            this.flurryKey = flurryKey
            this.amplitudeKey = null
            return this
        }

        fun initAnalytics(appsflyerDevKey: String?, flurryKey: String?, amplitudeKey: String?): Builder {
            this.isInitAnalytics = true
            this.appsflyerDevKey = appsflyerDevKey
            this.flurryKey = flurryKey
            this.amplitudeKey = amplitudeKey
            return this
        }

        /**
         * appBuildVariant is passed unchanged to the data manager.
         */
        fun build(appBuildVariant: String) {
            Objects.requireNonNull(application, "application null.")
            Objects.requireNonNull(remoteConfigDefault, "remoteConfigDefault null. Called method initDataManager.")

            // Build type is read from the host app's BuildConfig.type field; falls back to debug
            var typeBuild: String = BuildType.debug.name
            // Looks up "<packageName>.BuildConfig", so the class must sit in a package equal to
            // the application id. A missing "type" field throws BuildTypesException, whose message
            // shows the Gradle setup to add. Any other failure, such as a missing class or a
            // non-String value, is printed, and typeBuild stays "debug".
            try {
                typeBuild =
                    Class.forName("${application.packageName}.BuildConfig").getField("type").get(null) as String
            } catch (e: NoSuchFieldException) {
                throw BuildTypesException()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (isInitAol) {
                // AOL SDK is initialized through reflection
                try {
                    // Calls the static initialize(Application) on that class; if the class is
                    // absent, the exception is printed and build continues.
                    Class.forName("com.millennialmedia.MMSDK").getMethod("initialize", Application::class.java)
                        .invoke(null, application)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            AFNetworkManager.init(application)
            AFNavigation.initialize(application)
            // Debug mode here is true only for the exact string "debug", so "staging" counts as
            // non-debug.
            AFDataManager.getInstance().initialize(
                application,
                remoteConfigDefault!!,
                typeBuild == BuildType.debug.name,
                appBuildVariant
            )

            if (apiKey != null && secretKey != null) {
                AFStoreManager.initialize(application, apiKey!!, secretKey!!, validationServer, validationServerStaging)
            }

            // The banner background is applied only together with an ads configuration; without
            // initAdsManager it is ignored.
            if (defaultAdsconfig != null) {
                AFAdsManager.getInstance().setDefaultAdsConfiguration(defaultAdsconfig!!)
                if (bannerBackgroundColor != null) AFAdsManager.getInstance()
                    .setBannerBackground(bannerBackgroundColor!!) else if (bannerBackgroundDrawable != null) AFAdsManager.getInstance()
                    .setBannerBackground(bannerBackgroundDrawable!!)
            }

            if (isInitAnalytics) {
                AFAnalytics.init(application, appsflyerDevKey, flurryKey, amplitudeKey)
            }

            // Logging is on for every type except "release", so both "debug" and "staging" enable
            // it.
            Logger.init(typeBuild != BuildType.release.name, false)
        }
    }

    /**
     * The message is a Gradle buildTypes block in which each build type declares a String
     * buildConfigField named "type"; the qa build type maps to "staging".
     */
    class BuildTypesException :
        RuntimeException("buildTypes {\n    debug {\n        debuggable true\n        buildConfigField \"String\", \"type\", \"\\\"debug\\\"\"\n        manifestPlaceholders = [charles: \"@xml/network_security_config\"]\n    }\n    qa {\n        debuggable false\n        buildConfigField \"String\", \"type\", \"\\\"staging\\\"\"\n        manifestPlaceholders = [charles: \"@xml/network_security_config\"]\n    }\n    release {\n        debuggable false\n        buildConfigField \"String\", \"type\", \"\\\"release\\\"\"\n        manifestPlaceholders = [charles: \"@xml/placeholder_network_security_config\"]\n        multiDexEnabled true\n    }\n}")
}
