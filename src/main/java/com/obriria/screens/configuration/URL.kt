/*
 * Extends ViewConfig with separate male and female string values read from JSON.
 */
package com.obriria.screens.configuration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class URL : ViewConfig() {
    @Expose
    @SerializedName("Male")
    var male: String? = null

    @SerializedName("Female")
    var female: String? = null
}
