package com.obriria.screens.subscription.longtimer.configuration

import com.google.gson.annotations.SerializedName

class PlainTitle {
    @SerializedName("Text")
    var text: String? = null
}
