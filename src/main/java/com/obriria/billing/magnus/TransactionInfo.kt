/*
 * Purchase details nested in TransactionBody under "transaction": product, currency, purchase
 * token, order ID, revenue as a Double, country code and a one-time-payment flag.
 */
package com.obriria.billing.magnus

import com.google.gson.annotations.SerializedName

data class TransactionInfo(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("purchaseToken")
    val purchaseToken: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("revenue")
    val revenue: Double,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("isOneTimePayment")
    val isOneTimePayment: Boolean
)
