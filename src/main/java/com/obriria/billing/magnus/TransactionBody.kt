/*
 * Request body pairing one TransactionInfo with a token and several user and device identifier
 * strings, each field non-null.
 */
package com.obriria.billing.magnus

import com.google.gson.annotations.SerializedName

data class TransactionBody(
    @SerializedName("appsFlyerUID")
    val appsFlyerUID: String,
    @SerializedName("adjustUID")
    val adjustUID: String,
    @SerializedName("transaction")
    val transaction: TransactionInfo,
    @SerializedName("token")
    val token: String,
    @SerializedName("internalUID")
    val internalUID: String,
    @SerializedName("idfa")
    val idfa: String,
    @SerializedName("idfv")
    val idfv: String
)
