/*
 * Gson-mapped title and description for one item slot, each a `PlainTitle`. Unlike its sibling
 * classes, it does not extend `ViewConfig`.
 */
package com.obriria.screens.dating.config

import com.obriria.screens.subscription.longtimer.configuration.PlainTitle
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemConfig {

    @SerializedName("Title")
    @Expose
    var title: PlainTitle? = null

    @SerializedName("Description")
    @Expose
    var description: PlainTitle? = null
}
