/*
 * Holds one answer option parsed from JSON; dbId is @Transient, so Gson neither reads nor writes
 * it.
 */
package com.obriria.journal.model

import com.google.gson.annotations.SerializedName

data class Answer(
    @Transient
    var dbId: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("value")
    var value: Int? = null,

    @SerializedName("emoji")
    var emoji: String? = null,

    @SerializedName("isValued")
    var isValued: Boolean? = null
)
