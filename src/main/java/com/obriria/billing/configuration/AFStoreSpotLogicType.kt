package com.obriria.billing.configuration

import com.google.gson.annotations.SerializedName

enum class AFStoreSpotLogicType {
    @SerializedName("Paywall")PAYWALL,
    @SerializedName("Blocking")BLOCKING,
    @SerializedName("Custom free trial")CUSTOM_FREE_TRIAL
}
