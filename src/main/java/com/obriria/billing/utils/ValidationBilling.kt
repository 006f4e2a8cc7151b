package com.obriria.billing.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.google.gson.Gson
import com.obriria.billing.product.MyProduct
import com.obriria.billing.validation.ValidKeys
import com.obriria.billing.validation.ValidationCallback
import com.obriria.billing.validation.body.DeviceData
import com.obriria.billing.validation.body.ReceiptData
import com.obriria.billing.validation.body.UserData
import com.obriria.billing.validation.body.ValidationBody
import com.obriria.billing.validation.body.ValidationResponse
import com.obriria.billing.validation.utils.ValidationUtils
import com.obriria.data.AFDataManager
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.log.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Asks the validation server whether a purchase is an active subscription. The request and the
 * answer travel encrypted; without a validation server, or on any failure, the purchase does not
 * count.
 */
class ValidationBilling(private val context: Context, private val deviceData: DeviceData) {

    private var listener: ValidationCallback.ValidationListener? = null
    private var restoreListener: ValidationUtils.RestoreListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setListener(listener: ValidationCallback.ValidationListener): ValidationBilling {
        this.listener = listener
        return this
    }

    fun setRestoreListener(restoreListener: ValidationUtils.RestoreListener): ValidationBilling {
        this.restoreListener = restoreListener
        return this
    }

    fun validateRequest(product: MyProduct, firebaseAuthId: String) {
        listener?.onValidationShowProgress()
        val url = if (AFDataManager.getInstance().isDebug) ValidKeys.stagingBaseUrl else ValidKeys.baseUrl
        if (url.isEmpty()) {
            fail("No validation server")
            return
        }
        val receiptData = ReceiptData(
            product.purchaseToken ?: "",
            product.productId ?: "",
            context.packageName,
            "",
            BillingClient.SkuType.SUBS
        )
        val body = ValidationBody(receiptData, UserData(firebaseAuthId), deviceData, sign(receiptData.purchaseToken))
        val request = Request.Builder()
            .url(url)
            .post(Gson().toJson(body).encrypt().toRequestBody("text/plain".toMediaType()))
            .build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.exception(e)
                fail(e.message ?: "Validation request failed")
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.body?.string()
                if (!response.isSuccessful || text == null) {
                    fail("Validation server answered ${response.code}")
                    return
                }
                val answer = try {
                    Gson().fromJson(text.decrypt().trim(), ValidationResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                if (answer?.isActive == true) succeed(answer) else fail("Subscription is not active")
            }
        })
    }

    /**
     * The request's signature: HMAC-SHA256 of the purchase token with the application's API key.
     */
    private fun sign(value: String): String {
        if (ValidKeys.apiKey.isEmpty()) return ""
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(ValidKeys.apiKey.toByteArray(), "HmacSHA256"))
        return mac.doFinal(value.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun succeed(answer: ValidationResponse) = mainHandler.post {
        AFSharedPreferencesManager.getInstance().saveSubscription(answer)
        listener?.onValidationHideProgress()
        listener?.onValidationSuccess()
        restoreListener?.onRestore(true)
    }

    private fun fail(message: String) = mainHandler.post {
        Logger.notify("validation failed: $message")
        listener?.onValidationHideProgress()
        listener?.onValidationFailure(message)
        restoreListener?.onRestore(false)
    }
}
