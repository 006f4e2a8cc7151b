/*
 * Gson-mapped title settings: an enable flag plus separate styles for the unselected and selected
 * states, read from matching JSON keys.
 */
package com.obriria.screens.three_buttons_trial.config

import com.google.gson.annotations.SerializedName

class StatesTitle {
    @SerializedName("Is enabled")
    var isEnabled: Boolean? = null

    @SerializedName("Unselected state")
    var unselectedState: UnselectedState? = null

    @SerializedName("Selected state")
    var selectedState: SelectedState? = null
}
