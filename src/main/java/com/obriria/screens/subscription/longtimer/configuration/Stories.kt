package com.obriria.screens.subscription.longtimer.configuration

import com.google.gson.annotations.SerializedName

class Stories {
    @SerializedName("Title")
    var title: Title? = null

    @SerializedName("Data")
    var data: List<SuccessStory>? = null

    @SerializedName("Weight background color")
    var weightBgColor: String? = null

    @SerializedName("Text color")
    var textcolor: ModeColor? = null
}
