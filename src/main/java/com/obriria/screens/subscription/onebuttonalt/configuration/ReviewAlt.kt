/*
 * Holds one review's feedback and author text, each an optional ViewConfig read from JSON.
 */
package com.obriria.screens.subscription.onebuttonalt.configuration

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

data class ReviewAlt(
    @SerializedName("feedback")
    var feedback: ViewConfig? = null,
    @SerializedName("author")
    var author: ViewConfig? = null,
)
