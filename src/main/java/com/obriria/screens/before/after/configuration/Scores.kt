package com.obriria.screens.before.after.configuration

import com.google.gson.annotations.SerializedName

/**
 * The score pages and the seconds between switches.
 */
class Scores {
    @SerializedName("Data")
    var data: List<Datum>? = null

    @SerializedName("Switch delay")
    var switchDelay: Float? = null
}
