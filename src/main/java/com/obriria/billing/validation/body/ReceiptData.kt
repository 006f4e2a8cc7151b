/*
 * Purchase receipt fields sent inside a validation body, all as non-null strings.
 */
package com.obriria.billing.validation.body

import com.google.gson.annotations.SerializedName

data class ReceiptData(@SerializedName("purchaseToken") val purchaseToken: String,
                       @SerializedName("productId") val productId: String,
                       @SerializedName("package") val _package: String,
                       @SerializedName("developerPayload") val developerPayload: String,
                       @SerializedName("type") val type: String)
