/*
 * Forms the shared base for paywall screens. On creation it takes the current screen description
 * from ScreenProvider; when there is none, it builds an empty placeholder and an intent that
 * relaunches the saved or launcher activity. onStart covers that placeholder with a WhiteFragment,
 * and onResume fires the relaunch 350 ms later. Subclasses parse their layout config from the
 * description's JSON and route purchase taps through purchaseClick to AFStoreManager. They end
 * through closeClick or onValidationSuccess, both of which report to
 * ScreenProvider.onCompletedScreen and finish, and analytics events tag each step with the
 * screen's type label and spot title.
 */
package com.obriria.screens

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obriria.analytics.AFEvents
import com.obriria.billing.AFStoreManager
import com.obriria.billing.AuthDialog
import com.obriria.billing.configuration.AFStoreSpotLogicType
import com.obriria.billing.service.BillingService
import com.obriria.billing.utils.ConfigurationUtils
import com.obriria.billing.validation.ValidationCallback
import com.obriria.data.ScreenProvider
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.network.manager.NoInternetDialog
import com.obriria.screens.before.after.SubscriptionActivity
import com.obriria.screens.before.after.three.buttons.BeforeAfterThreeButtonsActivity
import com.obriria.screens.before_after_one_button.BeforeAfterOneButtonActivity
import com.obriria.screens.common.CommonActivity
import com.obriria.screens.dating.DatingActivity
import com.obriria.screens.sneakers.SneakersActivity
import com.obriria.screens.sneakersBA.SneakersBAActivity
import com.obriria.screens.subscription.longtimer.TimerOfferActivity
import com.obriria.screens.subscription.onebutton.OneButtonActivity
import com.obriria.screens.subscription.onebuttonalt.OneButtonAltActivity
import com.obriria.screens.subscription.presets.FLTRActivity
import com.obriria.screens.subscription.web.WebSubscriptionActivity
import com.obriria.screens.three_buttons_trial.ThreeButtonsTrialActivity
import com.obriria.screens.widget_features.WidgetFeaturesActivity
import com.obriria.sizefactor.SizeFactorActivity
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.StringReader
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Locale

/**
 * Also serves as the validation listener that onActivityResult hands to AFStoreManager; only
 * success is acted on, and the failure and progress callbacks are empty.
 */
abstract class BaseActivity : SizeFactorActivity(), ValidationCallback.ValidationListener {

    private val RECREATE_CLASS_KEY: String = "RECREATE_CLASS_KEY"
    /**
     * Class name used to relaunch the app when screen data is missing; onCreate sets it from the
     * launcher, saved state or screen data, and onSaveInstanceState persists it, so onCreate must
     * have run before state is saved.
     */
    private lateinit var recreateClassName: String
    /**
     * Assigned only in onCreate and only when isSubscriptionScreen is true; reading it otherwise
     * throws, because it is lateinit.
     */
    internal lateinit var data: ScreenProvider.Data
    /**
     * Non-null only while a relaunch is pending; onResume nulls it before starting it, so it fires
     * once.
     */
    protected var recreateIntent: Intent? = null
    protected var isEnabledOnBackPressed: Boolean = false

    /**
     * Null until the first purchase tap and treated as 0, so the first tap always passes the
     * one-second check.
     */
    private var lastTimeSubscriptionClick: Long? = null

    protected val billingTerms = "BillingTerms"
    /**
     * Link form of billingTerms; getBaseWebViewClient treats any URL containing it, in any letter
     * case, as a request for the subscription info page.
     */
    protected val billingTermsFormatter = "http://$billingTerms"

    private val noInternetDialog: NoInternetDialog by lazy { NoInternetDialog() }
    private val authDialog: AuthDialog by lazy { AuthDialog() }

    /**
     * Lazy, so data must already be assigned when the first analytics event reads it.
     */
    private val callScreenName: String by lazy { data.spotTitle }
    /**
     * Chosen by the runtime subclass with checks run top down; the first match wins, and any
     * screen not listed logs "Not found".
     */
    private val subscriptionScreenName: String by lazy {
        when {
            this is SubscriptionActivity -> "Before/After Old"
            this is BeforeAfterThreeButtonsActivity -> "Before/After Three Buttons"
            this is SneakersActivity -> "Sneakers"
            this is SneakersBAActivity -> "Sneakers alt"
            this is TimerOfferActivity -> "Long Timer"
            this is CommonActivity -> "Common"
            this is BeforeAfterOneButtonActivity -> "Before/After one button"
            this is WebSubscriptionActivity -> "Web Subscription"
            this is FLTRActivity -> "FLTR"
            this is OneButtonActivity -> "One button"
            this is OneButtonAltActivity -> "One button alt"
            this is ThreeButtonsTrialActivity -> "Three buttons trial"
            this is DatingActivity -> "Dating"
            this is WidgetFeaturesActivity -> "Widget Features"
            else -> "Not found"
        }
    }

    /**
     * Read in onCreate and onResume; when false, no data or relaunch is set up and no shown event
     * is logged.
     */
    protected var isSubscriptionScreen: Boolean = true
    /**
     * Last product passed to purchaseClick, reported again by onValidationSuccess in the purchase
     * event.
     */
    var productId = "Not found"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val screenData = ScreenProvider.getData()

        // Back navigation works only when the app's package name equals this fixed value;
        // everywhere else onBackPressed does nothing.
        if (application.packageName == "com.obriria.afmanagerandroid") {
            isEnabledOnBackPressed = true
        }

        if (isSubscriptionScreen) {
            // Fills recreateClassName with the launcher activity first, so the fallback below has
            // a value when no state was saved.
            getLaunchActivityPath()
            data = if (screenData == null) {
                // No screen data available: prepare a relaunch of the saved or launcher activity
                recreateClassName = savedInstanceState?.getString(RECREATE_CLASS_KEY) ?: recreateClassName
                recreateIntent = Intent().apply {
                    component = ComponentName(
                        this@BaseActivity,
                        recreateClassName
                    )
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                }
                // Placeholder with an empty spot title and config; it only backs the screen until
                // the relaunch, with CLEAR_TASK, replaces the task.
                ScreenProvider.Data(
                    "",
                    null,
                    0,
                    ScreenProvider.Gender.NONE,
                    "",
                    BaseActivity::class.java,
                    { }
                )
            } else {
                recreateIntent = null
                // Kept so that onSaveInstanceState can hand this class to a later onCreate that
                // finds no screen data.
                recreateClassName = screenData.recreateClassName.name
                screenData
            }
            // Also runs for the placeholder, which then logs an empty spot title.
            AFEvents.logPremiumScreenShownEvent(this, subscriptionScreenName, callScreenName)
        }
    }

    private fun getLaunchActivityPath() {
        // The !! assertion throws NullPointerException if the package has no launch intent.
        recreateClassName =
            packageManager.getLaunchIntentForPackage(application.packageName)?.component?.className!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Lets onCreate restore the relaunch target when the activity is recreated without screen
        // data.
        outState.putString(RECREATE_CLASS_KEY, recreateClassName)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Blanks the placeholder layout while the relaunch waits in onResume.
        if (recreateIntent != null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, WhiteFragment())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        if (isSubscriptionScreen) {
            findViewById<View>(android.R.id.content)?.run {
                // Runs 350 ms later on the content view's queue; nulling recreateIntent first
                // keeps a repeated onResume from starting it twice, and NO_ANIMATION plus
                // overridePendingTransition(0, 0) hides the switch.
                postDelayed({
                    recreateIntent?.let {
                        recreateIntent = null
                        startActivity(it)
                        overridePendingTransition(0, 0)
                    }
                }, 350)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes this activity as the validation listener, which is how onValidationSuccess gets
        // called after a purchase.
        AFStoreManager.onActivityResult(this, requestCode, resultCode, data, this)
    }

    override fun onBackPressed() {
        if (isEnabledOnBackPressed) super.onBackPressed()
    }

    /**
     * Parses data.screenConfig with a lenient reader; any exception yields null, so callers must
     * handle a missing config.
     */
    protected fun <T> getViewConfig(typeOfT: Type): T? {
        val jsonReader = JsonReader(StringReader(data.screenConfig))
        jsonReader.isLenient = true
        return try {
            Gson().fromJson(jsonReader, typeOfT)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        /**
         * Same lenient parse for arbitrary text, usable without an activity instance.
         */
        fun <T> getConfig(classType: Type, text: String): T? {
            val jsonReader = JsonReader(StringReader(text))
            jsonReader.isLenient = true
            return try {
                Gson().fromJson(jsonReader, classType)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Lets outside code feed a billing result into onActivityResult and from there to
     * AFStoreManager.
     */
    fun fireActivityResult(requestCodeBuy: Int, responseCode: Int, data: Intent) {
        onActivityResult(requestCodeBuy, responseCode, data)
    }

    override fun onValidationSuccess() {
        // The purchase event fires 1500 ms later on the calling thread's Looper, while completion
        // and finish happen at once; the posted lambda keeps the activity referenced until then.
        Handler().postDelayed({
            AFEvents.logPremiumOptionPurchasedEvent(
                this,
                subscriptionScreenName,
                callScreenName,
                productId
            )
        }, 1500)
        ScreenProvider.onCompletedScreen(true)
        finish()
    }

    override fun onValidationFailure(errorMessage: String) {}

    override fun onValidationShowProgress() {}

    override fun onValidationHideProgress() {}

    fun purchaseClick(productId: String) {
        // Example: after a tap at 10000 ms, a tap at 10800 gives 9800, not above 10000, so it is
        // ignored; a tap at 11001 passes.
        val millis = Calendar.getInstance().timeInMillis
        // Ignore repeated clicks within one second
        if (millis - 1000 > (lastTimeSubscriptionClick ?: 0)) {
            lastTimeSubscriptionClick = millis
            // Stored before the store call so that the selected and purchased events both report
            // this product.
            this.productId = productId
            AFStoreManager.showPurchaseProduct(
                this,
                AFStoreManager.getInAppProduct(productId)
            ) { responseType ->
                when (responseType) {
                    BillingService.BillingResponseType.NO_AUTH -> {
                        authDialog.show(supportFragmentManager, null)
                    }
                    BillingService.BillingResponseType.NO_INTERNET -> {
                        noInternetDialog.show(supportFragmentManager, null)
                    }
                    // Only the selection is logged here; the purchase event comes later from
                    // onValidationSuccess.
                    BillingService.BillingResponseType.SUCCESS -> {
                        AFEvents.logPremiumOptionSelectedEvent(
                            this,
                            subscriptionScreenName,
                            callScreenName,
                            this@BaseActivity.productId
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    protected fun View.initCloseButton() {
        // The button turns INVISIBLE, keeping its space, for blocking spots and for a custom free
        // trial that has ended; otherwise its visibility is left unchanged.
        val isCustomFreeTrial = data.subscriptionState?.logicType == AFStoreSpotLogicType.CUSTOM_FREE_TRIAL
        val isBlockScreen = data.subscriptionState?.logicType == AFStoreSpotLogicType.BLOCKING
        val isCustomTrialEnded = ConfigurationUtils.isFinishedCustomFreeTrial()

        if (isBlockScreen || (isCustomFreeTrial && isCustomTrialEnded))
            this.visibility = View.INVISIBLE
    }

    protected fun closeClick() {
        val isCustomFreeTrial = data.subscriptionState?.logicType == AFStoreSpotLogicType.CUSTOM_FREE_TRIAL
        val isNotShowLimit = data.subscriptionState?.logicType == AFStoreSpotLogicType.PAYWALL

        val sharedPreferencesManager = AFSharedPreferencesManager.getInstance()

        // A finishCustomTrial of 0 means the trial has not started, so the first close starts it;
        // with a duration of 3 and a close on day 100, the end is stored as day 103 at the same
        // time of day.
        if (isCustomFreeTrial && sharedPreferencesManager.finishCustomTrial == 0L) {
            val calendar = Calendar.getInstance()
            sharedPreferencesManager.run {
                startCustomTrial = calendar.timeInMillis
                customTrialDays = data.customFreeTrialDuration.toLong()
                calendar.add(Calendar.DAY_OF_YEAR, data.customFreeTrialDuration)
                finishCustomTrial = calendar.timeInMillis
            }
        }

        // PAYWALL spots report false and every other logic type reports true.
        ScreenProvider.onCompletedScreen(!isNotShowLimit)
        finish()
    }

    fun getBaseWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true below keeps the WebView from loading either URL itself; the info
                // page opens in-app and all other links go to an external viewer.
                if (request?.url?.toString()?.lowercase(Locale.getDefault())
                        ?.contains(billingTerms.lowercase(Locale.getDefault())) == true
                ) {
                    startActivity(
                        MenuHtmlActivity.newIntent(
                            this@BaseActivity,
                            MenuHtmlActivity.Type.ABOUT_SUBSCRIPTION,
                            "android_about_subscription"
                        )
                    )
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                }
                return true
            }
        }
    }

    /**
     * A null key is passed on as an empty string.
     */
    fun openInfoScreen(informationHTMLKey: String?) {
        startActivity(
            MenuHtmlActivity.newIntent(
                this,
                MenuHtmlActivity.Type.INFORMATION,
                informationHTMLKey ?: ""
            )
        )
    }
}
