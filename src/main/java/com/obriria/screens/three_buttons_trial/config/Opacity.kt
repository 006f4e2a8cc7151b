/*
 * Gson-mapped pair of opacity floats, one for light mode and one for dark mode.
 */
package com.obriria.screens.three_buttons_trial.config

import com.google.gson.annotations.SerializedName

class Opacity {
    @SerializedName("Light mode")
    var lightMode: Float? = null

    @SerializedName("Dark mode")
    var darkMode: Float? = null
}
