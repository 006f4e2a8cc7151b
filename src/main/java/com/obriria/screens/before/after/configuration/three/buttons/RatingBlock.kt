package com.obriria.screens.before.after.configuration.three.buttons

import com.obriria.screens.configuration.ViewConfig
import com.google.gson.annotations.SerializedName

/**
 * A user comment shown above the cards when enabled.
 */
class RatingBlock {
    @SerializedName("Is enabled")
    var isEnabled: Boolean? = null

    @SerializedName("Comment")
    var comment: ViewConfig? = null

    @SerializedName("Sender")
    var sender: ViewConfig? = null
}
