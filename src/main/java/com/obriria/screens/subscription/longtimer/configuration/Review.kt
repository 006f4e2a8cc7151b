package com.obriria.screens.subscription.longtimer.configuration

import com.google.gson.annotations.SerializedName

class Review {
    @SerializedName("Title")
    var title: Title? = null

    @SerializedName("Review text")
    var reviewText: Title? = null

    @SerializedName("Rating")
    var rating: Double? = null

    @SerializedName("View")
    var view: ViewColor? = null
}
