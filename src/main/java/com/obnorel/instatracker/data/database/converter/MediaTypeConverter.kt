/*
 * Stores MediaType in Room as its enum ordinal and maps stored integers back by index into
 * MediaType.values().
 */
package com.obnorel.instatracker.data.database.converter

import androidx.room.TypeConverter
import com.obnorel.instatracker.domain.model.MediaType

object MediaTypeConverter {
    @TypeConverter
    fun toGender(value: Int?): MediaType? {
        // Reordering MediaType constants changes what stored rows mean, and an index out of range
        // throws.
        return value?.let { MediaType.values()[it] }
    }

    @TypeConverter
    fun fromGender(value: MediaType?): Int? {
        return value?.ordinal
    }
}
