/*
 * Top-level request body with receipt, user and device sections plus a hash; only deviceData and
 * hash are non-null.
 */
package com.obriria.billing.validation.body

import com.google.gson.annotations.SerializedName

class ValidationBody(@SerializedName("receiptData") val receiptData: ReceiptData?,
                     @SerializedName("userData") val userData: UserData?,
                     @SerializedName("deviceData") val deviceData: DeviceData,
                     @SerializedName("hash") val hash: String)
