package com.obriria.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.obriria.ads.AFAdsActionTimeSaver
import com.obriria.billing.product.InAppProduct
import com.obriria.data.AFDataManager
import com.obriria.log.Logger

/**
 * The SDK's analytics events.
 */
object AFEvents {

    class Param(val name: String, val value: Any)

    /**
     * Logs eventName with params; without a context (and before AFAnalytics.init) the SDK's
     * application context is used, and nothing is sent before the SDK has started.
     */
    fun logEventUniversal(context: Context?, eventName: String, vararg params: Param) {
        Logger.notify("event: $eventName ${params.joinToString { "${it.name}=${it.value}" }}")
        val analytics = AFAnalytics.firebaseAnalytics
            ?: (context ?: AFDataManager.getInstance().applicationContext)?.let { FirebaseAnalytics.getInstance(it) } ?: return
        val bundle = Bundle()
        params.forEach {
            when (val value = it.value) {
                is Int -> bundle.putInt(it.name, value)
                is Long -> bundle.putLong(it.name, value)
                is Double -> bundle.putDouble(it.name, value)
                is Boolean -> bundle.putBoolean(it.name, value)
                else -> bundle.putString(it.name, value.toString())
            }
        }
        analytics.logEvent(eventName, bundle)
    }

    fun logPurchaseEvents(context: Context, inAppProduct: InAppProduct) {
        logEventUniversal(
            context, "Purchase",
            Param("product", inAppProduct.productId ?: ""),
            Param("price", inAppProduct.priceParse),
            Param("currency", inAppProduct.priceCurrencyCode ?: "")
        )
    }

    fun logPremiumScreenShownEvent(context: Context, screenName: String, spotName: String) {
        logEventUniversal(context, "Premium screen shown", Param("screen", screenName), Param("spot", spotName))
    }

    fun logPremiumOptionSelectedEvent(context: Context, screenName: String, spotName: String, productId: String) {
        logEventUniversal(
            context, "Premium option selected",
            Param("screen", screenName), Param("spot", spotName), Param("product", productId)
        )
    }

    fun logPremiumOptionPurchasedEvent(context: Context, screenName: String, spotName: String, productId: String) {
        logEventUniversal(
            context, "Premium option purchased",
            Param("screen", screenName), Param("spot", spotName), Param("product", productId)
        )
    }

    /**
     * Ad events; each carries the seconds since the ad was requested.
     */
    object Ads {

        enum class AdsType {
            BANNER
        }

        fun logRequestEvent(type: AdsType, time: AFAdsActionTimeSaver) {
            time.start()
            log("Ads request", type, null, time)
        }

        fun logFailedEvent(type: AdsType, mediation: String?, errorCode: Int, time: AFAdsActionTimeSaver) {
            log("Ads failed", type, mediation, time, Param("error", errorCode))
        }

        fun logClickEvent(type: AdsType, mediation: String?, time: AFAdsActionTimeSaver) {
            log("Ads click", type, mediation, time)
        }

        fun logImpressionEvent(type: AdsType, mediation: String, time: AFAdsActionTimeSaver) {
            log("Ads impression", type, mediation, time)
        }

        private fun log(eventName: String, type: AdsType, mediation: String?, time: AFAdsActionTimeSaver, vararg params: Param) {
            logEventUniversal(
                null, eventName,
                Param("type", type.name),
                Param("network", mediation?.let { AFMediation.getName(it) } ?: ""),
                Param("seconds", time.secondsSinceStart()),
                *params
            )
        }
    }
}
