/*
 * Represents one rating trigger from the server plus two fields that have no @Expose or
 * @SerializedName and so carry only local progress. When a fresh copy replaces a stored one,
 * setCustomParams copies that progress over so it is not lost to the defaults of 0 and false.
 */
package com.obriria.db.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AFRatingSpotConfiguration : RealmObject() {
    // Carries the locally tracked progress over from a previously stored spot
    fun setCustomParams(oldRatingSpot: AFRatingSpotConfiguration?) {
        // currentActionCount is a non-null Int, so this check passes exactly when the old spot
        // exists; a null old spot skips both copies.
        if (oldRatingSpot?.currentActionCount != null) {
            this.currentActionCount = oldRatingSpot.currentActionCount
        }
        if (oldRatingSpot != null) {
            this.isCompleted = oldRatingSpot.isCompleted
        }
    }

    /**
     * True only when the server target is set and the local count equals it exactly, e.g. 3 and 3
     * gives true, while 4 against 3 gives false.
     */
    fun isActionCountEqualCurrentActionCount() = actionCount != null && actionCount == currentActionCount

    @PrimaryKey
    @SerializedName("ID")
    @Expose
    var id: Int? = null

    @SerializedName("is_enabled")
    @Expose
    var isEnabled: Int? = null

    @SerializedName("action_title")
    @Expose
    var actionTitle: String? = null

    @SerializedName("action_url")
    @Expose
    var actionUrl: String? = null

    @SerializedName("session_count")
    @Expose
    var sessionCount: Int? = null

    @SerializedName("action_count")
    @Expose
    var actionCount: Int? = null

    var currentActionCount: Int = 0

    var isCompleted = false
}
