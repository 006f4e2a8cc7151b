/*
 * Gson-mapped banner settings: an enable flag, unselected and selected state styles, and a title
 * carrying its own state pair.
 */
package com.obriria.screens.three_buttons_trial.config

import com.google.gson.annotations.SerializedName

class Banner {
    @SerializedName("Is enabled")
    var isEnabled: Boolean? = null

    @SerializedName("Unselected state")
    var unselectedState: UnselectedState? = null

    @SerializedName("Selected state")
    var selectedState: SelectedState? = null

    @SerializedName("Title")
    var title: StatesTitle? = null
}
