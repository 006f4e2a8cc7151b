/*
 * Carries an article's image URL, title, read time and body between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the same field order: imageURL,
 * title, a presence flag with readTime, then body. Any change to one side must be mirrored in the
 * other, or fields are read from the wrong positions.
 */
package com.obriria.journal.model

import android.os.Parcel
import android.os.Parcelable

data class ArticleData(
    var imageURL: String? = null,
    var title: String? = null,
    var readTime: Int? = null,
    var body: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a 0 flag marks a null readTime, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageURL)
        parcel.writeString(title)
        // Copied into a local val so the smart cast to Int holds; the mutable property cannot be
        // smart-cast after the null check.
        val readTime = readTime
        if (readTime == null) {
            // Example: a null readTime writes only 0, while a readTime of 5 writes 1 then 5, which
            // the constructor reads back as 5.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(readTime)
        }
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it and rebuild instances through
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ArticleData> {
        override fun createFromParcel(parcel: Parcel): ArticleData {
            return ArticleData(parcel)
        }

        override fun newArray(size: Int): Array<ArticleData?> {
            return arrayOfNulls(size)
        }
    }
}
