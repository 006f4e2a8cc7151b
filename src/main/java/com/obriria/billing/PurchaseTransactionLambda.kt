/*
 * Receives device data after a purchase and, only for the MAGNUS publisher, builds a transaction
 * body from the in-app product, the purchase and that device data. The Retrofit call object is
 * created at once, but it is enqueued later from a Handler callback after a fixed delay. The
 * response and any failure are only logged.
 */
package com.obriria.billing

import android.os.Handler
import com.obriria.billing.magnus.TransactionBody
import com.obriria.billing.magnus.TransactionInfo
import com.obriria.billing.product.InAppProduct
import com.obriria.billing.product.MyProduct
import com.obriria.billing.validation.body.DeviceData
import com.obriria.billing.validation.magnus.TransactionClient
import com.obriria.data.AFApplicationPublisher
import com.obriria.data.AFDataManager
import com.obriria.db.shared.preferences.AFSharedPreferencesManager
import com.obriria.log.Logger
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

internal class PurchaseTransactionLambda(private val inAppProduct: InAppProduct, private val product: MyProduct): (DeviceData) -> Unit {
    override fun invoke(deviceData: DeviceData) {
        // Any other publisher returns without building or sending anything.
        if (AFDataManager.instance.aFApplicationPublisher == AFApplicationPublisher.MAGNUS) {
            // Missing ids, currency codes, tokens and order ids become empty strings. A null
            // autoRenewing counts as true, so the last flag is true only when the purchase reports
            // autoRenewing as false.
            val info = TransactionInfo(
                inAppProduct.productId ?: "",
                inAppProduct.priceCurrencyCode ?: "",
                product.purchaseToken ?: "",
                product.orderId ?: "",
                inAppProduct.priceParse,
                inAppProduct.priceCurrencyCode ?: "",
                !(product.autoRenewing ?: true)
            )

            val body = TransactionBody(
                deviceData.appsflyerId,
                "",
                info,
                "YOUR_MAGNUS_APPLICATION_KEY",
                AFSharedPreferencesManager.getInstance().firebaseAuthId ?: "",
                deviceData.idfa ?: "",
                deviceData.idfa ?: ""
            )

            // When transactionService is null, the call is null and enqueueTransaction only writes
            // its log lines, sending nothing.
            val call = TransactionClient.transactionService?.transaction(body)
            // The request is built right away but only sent after a short delay
            Handler().postDelayed({
                // Handler() binds to the Looper of the thread that called invoke, so that thread
                // must have a Looper or the Handler cannot be constructed.
                enqueueTransaction(call)
            }, DELAY_TRANSACTION_CALL_MILLS)
        }
    }

    companion object {

        /**
         * Wait in milliseconds between building the call and enqueueing it.
         */
        private const val DELAY_TRANSACTION_CALL_MILLS = 1003L

        /**
         * Enqueue is asynchronous, so the finish message is logged before either callback runs.
         * Neither callback reads the response body or retries.
         */
        private fun enqueueTransaction(call: Call<ResponseBody>?) {
            val date = Date()
            Logger.notify("ProductsManager: transaction call enqueued -> $date mills ${date.time}")
            call?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    Logger.notify("transaction call onResponse")
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Logger.notify("transaction call onFailure")
                }
            })

            Logger.notify("transaction call finish")
        }
    }
}
