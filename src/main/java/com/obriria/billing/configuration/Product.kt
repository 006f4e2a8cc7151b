package com.obriria.billing.configuration

import com.google.gson.annotations.SerializedName

/**
 * A product named by the configuration; price is the text shown until the store's price is loaded.
 */
class Product {

    @SerializedName("Product ID")
    var productId: String? = null

    @SerializedName("Price")
    var price: String? = null
}
