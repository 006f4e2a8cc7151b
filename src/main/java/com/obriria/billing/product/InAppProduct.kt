package com.obriria.billing.product

import com.android.billingclient.api.SkuDetails

/**
 * A store product with its price, as loaded from the store. skuDetails is what a purchase of it
 * is launched with.
 */
data class InAppProduct(
    val productId: String?,
    val price: String?,
    val priceCurrencyCode: String?,
    val priceAmountMicros: Long?,
    val skuDetails: SkuDetails? = null
) {
    /**
     * The price as a number, e.g. 4.99 for 4 990 000 micros.
     */
    val priceParse: Double
        get() = (priceAmountMicros ?: 0L) / 1_000_000.0
}
