package com.obriria.screens.subscription.longtimer.configuration

import com.google.gson.annotations.SerializedName

/**
 * One colour string per theme; the screens pick darkMode only under UI_MODE_NIGHT_YES.
 */
class ModeColor {
    @SerializedName("Light mode")
    var lightMode: String? = null

    @SerializedName("Dark mode")
    var darkMode: String? = null
}
