/*
 * Defines the Room table row for a user, keyed by a required user id, with every other profile
 * field optional and defaulting to null.
 */
package com.obnorel.instatracker.data.database.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obnorel.instatracker.data.database.TableNames

@Entity(
    tableName = TableNames.TABLE_USER
)
data class UserEntity(
    @PrimaryKey
    @NonNull val userId: String,
    val username: String? = null,
    val fullName: String? = null,
    val isPrivate: Boolean? = null,
    val profilePicUrl: String? = null
)
