/*
 * Holds styles read by Gson from the "Styles" key as a string-to-string map, and implements
 * Parcelable so instances can pass through a Parcel.
 */
package com.obriria.billing.configuration

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AFJournalConfiguration() : Parcelable {
    @SerializedName("Styles")
    var styles = HashMap<String, String>()


    override fun describeContents(): Int {
        return 0
    }

    // Styles are not parcelled; only a marker value is written
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AFJournalConfiguration> {
        override fun createFromParcel(parcel: Parcel): AFJournalConfiguration {
            // Reads back the single int written by writeToParcel so the parcel stays aligned, then
            // returns an instance whose styles map is empty.
            parcel.readInt()
            return AFJournalConfiguration()
        }

        override fun newArray(size: Int): Array<AFJournalConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
