/*
 * One review entry: feedback text, author, and an optional color string that is passed to
 * Color.parseColor when bound.
 */
package com.obriria.screens.subscription.onebutton.configuration

import com.google.gson.annotations.SerializedName

data class Review(
        @SerializedName("feedback")
        var feedback: String? = null,

        @SerializedName("Text color")
        var textColor: String? = null,

        @SerializedName("author")
        var author: String? = null

)
