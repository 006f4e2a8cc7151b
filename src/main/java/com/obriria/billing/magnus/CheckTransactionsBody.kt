/*
 * Request body listing the order IDs to check, serialized under "order_ids".
 */
package com.obriria.billing.magnus

import com.google.gson.annotations.SerializedName

data class CheckTransactionsBody(
    @SerializedName("order_ids")
    val orderIds: List<String>
)
