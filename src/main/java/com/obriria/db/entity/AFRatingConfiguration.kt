/*
 * Describes a rating prompt as a Realm object that Gson fills from JSON, each field taking the key
 * named in its @SerializedName. Title and subtitle share one text style type, the yes and no
 * buttons share one button type, and spots holds the per-trigger entries.
 */
package com.obriria.db.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class AFRatingConfiguration : RealmObject() {

    @SerializedName("title")
    @Expose
    var title: AFRatingConfigurationText? = null
    @SerializedName("subtitle")
    @Expose
    var subtitle: AFRatingConfigurationText? = null
    @SerializedName("custom_rating_background_image")
    @Expose
    var customRatingBackgroundImage: String? = null
    @SerializedName("use_google_native_rating")
    @Expose
    var useGoogleNativeRating: Boolean? = null
    @SerializedName("button_yes")
    @Expose
    var yesButton: AFRatingConfigurationConfirmButton? = null
    @SerializedName("button_no")
    @Expose
    var noButton: AFRatingConfigurationConfirmButton? = null
    @SerializedName("background_color")
    @Expose
    var backgroundColor: String? = null
    @SerializedName("button_divider_color")
    @Expose
    var buttonDividerColor: String? = null
    @SerializedName("spots")
    @Expose
    var spots: RealmList<AFRatingSpotConfiguration>? = null
}
