/*
 * Converts lists of strings to and from JSON array text with Gson, so Room can keep a list in one
 * column. A null list is written as the text null.
 */
package com.obnorel.instatracker.data.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object StringListConverter {
    @TypeConverter
    fun fromString(value: String?) : List<String> {
        val listType = object : TypeToken<List<String?>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: List<String?>?) : String{
        return Gson().toJson(list)
    }
}
