/*
 * Result for one orderId; isActive is nullable, so a missing JSON field leaves it null.
 */
package com.obriria.billing.validation.body

import com.google.gson.annotations.SerializedName

data class MagnusResult(@SerializedName("orderId") val orderId: String,
                        @SerializedName("isActive") val isActive: Boolean?,
                        @SerializedName("isRetry") val isRetry: Boolean)
