package com.obriria.billing.validation.body

import com.google.gson.annotations.SerializedName

/**
 * The validation server's answer about one subscription.
 */
class ValidationResponse(
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("subscriptionType") val subscriptionType: SubscriptionType?,
    @SerializedName("expirationDate") val expirationDate: String?,
    @SerializedName("renewalDate") val renewalDate: String?,
    @SerializedName("cancelledDate") val cancelledDate: String?
) {
    enum class SubscriptionType {
        ANDROID, WEB, IOS, NONE
    }
}
