package com.obriria.billing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.obriria.AFSignInManager
import com.obriria.billing.configuration.AFStoreConfiguration
import com.obriria.billing.configuration.SubscriptionState
import com.obriria.billing.product.InAppProduct
import com.obriria.billing.product.MyProduct
import com.obriria.billing.product.ProductManager
import com.obriria.billing.product.toMyProduct
import com.obriria.billing.service.BillingService
import com.obriria.billing.utils.ConfigurationUtils
import com.obriria.billing.validation.ValidKeys
import com.obriria.billing.validation.ValidationCallback
import com.obriria.data.AFDataManager
import com.obriria.data.ScreenProvider
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.log.Logger
import com.obriria.network.manager.AFNetworkManager
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * The store: products and prices, purchases, the subscription state (validated by the validation
 * server) and the custom free trial.
 */
object AFStoreManager {

    lateinit var application: Application
        private set

    lateinit var billingService: BillingService
        private set

    val productManager = ProductManager()

    var myProducts: List<MyProduct> = emptyList()
    var inAppProducts: List<InAppProduct> = emptyList()
    var inAppProductsId: List<String> = emptyList()
        private set

    private val isSubsListeners = ArrayList<Pair<(Boolean) -> Unit, Boolean>>()

    /**
     * The validated subscription state of this session, null until known. Each known value is
     * reported to the isSubs listeners.
     */
    var actualIsSubs: Boolean? = null
        set(value) {
            field = value
            if (value != null) {
                ArrayList(isSubsListeners).forEach { (listener, once) ->
                    if (once) isSubsListeners.removeAll { it.first === listener }
                    listener(value)
                }
            }
        }

    /**
     * The activity and listener of the purchase in progress.
     */
    private var purchaseActivity: Activity? = null
    private var validationListener: ValidationCallback.ValidationListener? = null

    @get:JvmName("subscriptionStatusValue")
    val subscriptionStatus: SubscriptionState
        get() {
            val preferences = AFSharedPreferencesManager.getInstance()
            return when {
                actualIsSubs ?: preferences.lastKnownSubsState -> SubscriptionState.ACTIVE
                ConfigurationUtils.isStartedCustomFreeTrial() -> SubscriptionState.CUSTOM_TRIAL_ACTIVE
                ConfigurationUtils.isFinishedCustomFreeTrial() -> SubscriptionState.CUSTOM_TRIAL_EXPIRED
                preferences.isPurchased() -> SubscriptionState.EXPIRED
                else -> SubscriptionState.NONE
            }
        }

    fun getSubscriptionStatus(): SubscriptionState = subscriptionStatus

    fun initialize(
        app: Application,
        apiKey: String,
        secretKey: String,
        validationServer: String?,
        validationServerStaging: String?
    ) {
        application = app
        actualIsSubs = null
        myProducts = emptyList()
        inAppProducts = emptyList()
        ValidKeys.init(validationServer ?: "", validationServerStaging ?: "", apiKey, secretKey)
        billingService = BillingService(app, purchasesUpdatedListener, null)
        updateProducts(AFDataManager.getInstance().configuration.products.values.mapNotNull { it.productId }.distinct())
    }

    /**
     * Loads the prices of productIds into inAppProducts.
     */
    fun updateProducts(productIds: List<String>) {
        inAppProductsId = productIds
        val text = Ref.ObjectRef<String?>().apply { element = productIds.joinToString() }
        billingService.connected(LoadingProductsConnectedCallback(text) { inAppProducts = it })
    }

    fun getInAppProduct(productId: String): InAppProduct? = inAppProducts.firstOrNull { it.productId == productId }

    /**
     * Answers whether the user is subscribed: at once when this session knows it, otherwise after
     * reading the store's purchases and validating them.
     */
    fun isSubs(body: (Boolean) -> Unit) {
        actualIsSubs?.let {
            body(it)
            return
        }
        val firebaseAuthId = AFSharedPreferencesManager.getInstance().firebaseAuthId ?: ""
        billingService.connected(
            IsSubsConnectedCallback(ValidationCallback.ValidationAdapter(null), firebaseAuthId, IsSubsResultCallback(body))
        )
    }

    fun addIsSubsListener(listener: (Boolean) -> Unit) = addIsSubsListener(false, listener)

    /**
     * With once, the listener is dropped after its first report.
     */
    fun addIsSubsListener(once: Boolean, listener: (Boolean) -> Unit) {
        isSubsListeners.add(listener to once)
    }

    fun removeIsSubsListener(listener: (Boolean) -> Unit) {
        isSubsListeners.removeAll { it.first === listener }
    }

    /**
     * Validates product with the validation server; without a product the user is not subscribed.
     */
    fun validation(
        context: Context,
        listener: ValidationCallback.ValidationListener,
        product: MyProduct?,
        firebaseAuthId: String,
        passed: (Boolean) -> Unit
    ) {
        if (product == null) {
            RestoreResultLambda(passed).invoke(false)
            return
        }
        productManager.getDeviceData(context, ValidationRequestLambda(context, product, firebaseAuthId, listener, passed))
    }

    /**
     * Shows the paywall of the spot spotTitle when the configuration asks for one; a subscribed
     * user completes at once with true.
     */
    fun requestSubscriptionScreen(
        context: Context,
        spotTitle: String,
        gender: ScreenProvider.Gender,
        recreateActivityClass: Class<*>,
        completed: (Boolean) -> Unit,
        resume: Boolean? = null
    ) {
        if (actualIsSubs == true) {
            completed(true)
            return
        }
        SessionStartScreenLambda(
            spotTitle,
            completed,
            AFSignInManager.getInstance().signInStatus,
            gender,
            recreateActivityClass,
            context,
            resume
        ).invoke(false)
    }

    /**
     * Starts the store's purchase flow for product. The outcome comes back through the purchases
     * listener and, once validated, through the activity's ValidationListener.
     */
    fun showPurchaseProduct(activity: Activity, product: InAppProduct?, body: (BillingService.BillingResponseType) -> Unit) {
        if (!AFNetworkManager.isOnline()) {
            body(BillingService.BillingResponseType.NO_INTERNET)
            return
        }
        purchaseActivity = activity
        (activity as? ValidationCallback.ValidationListener)?.let { validationListener = it }
        billingService.getStatus { status ->
            body(status)
            val skuDetails = product?.skuDetails
            if (status == BillingService.BillingResponseType.SUCCESS && skuDetails != null) {
                val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                val result = billingService.billingClient?.launchBillingFlow(activity, params)
                Logger.notify("launchBillingFlow: ${result?.responseCode}")
            }
        }
    }

    /**
     * Purchase results arrive through the store's listener; here the screen only hands over the
     * listener that hears the validation.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, listener: ValidationCallback.ValidationListener) {
        purchaseActivity = activity
        validationListener = listener
    }

    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        val activity = purchaseActivity
        Logger.notify("onPurchasesUpdated: ${result.responseCode}")
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach { purchase ->
                val product = purchase.toMyProduct()
                if (activity != null) PurchaseResultLambda(activity).invoke(product, product.isActive)
                if (!purchase.isAcknowledged) productManager.getDeviceData(application, AcknowledgePurchaseAction(purchase))
                validation(
                    activity ?: application,
                    validationListener ?: ValidationCallback.ValidationAdapter(null),
                    product,
                    AFSharedPreferencesManager.getInstance().firebaseAuthId ?: ""
                ) { }
            }
        } else {
            activity?.let { PurchaseResultLambda(it).invoke(null, false) }
            validationListener?.onValidationFailure(result.debugMessage)
        }
    }

    /**
     * Sets the trial length from the configuration while no trial has started.
     */
    fun updateCustomTrialDate(configuration: AFStoreConfiguration) {
        val preferences = AFSharedPreferencesManager.getInstance()
        if (preferences.startCustomTrial == 0L) {
            preferences.customTrialDays = (configuration.customFreeTrialDuration ?: 3).toLong()
        }
    }

    /**
     * Starts the custom free trial if none has started yet.
     */
    fun processCustomFreeTrialDate(configuration: AFStoreConfiguration) {
        val preferences = AFSharedPreferencesManager.getInstance()
        if (preferences.startCustomTrial == 0L) {
            val days = configuration.customFreeTrialDuration ?: 3
            val calendar = Calendar.getInstance()
            preferences.startCustomTrial = calendar.timeInMillis
            preferences.customTrialDays = days.toLong()
            calendar.add(Calendar.DAY_OF_YEAR, days)
            preferences.finishCustomTrial = calendar.timeInMillis
        }
    }
}
