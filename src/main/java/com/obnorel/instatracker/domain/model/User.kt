/*
 * Holds a user id plus profile fields, each of which may be null.
 */
package com.obnorel.instatracker.domain.model

data class User(
    val userId: String,
    val username: String?,
    val fullName: String?,
    val isPrivate: Boolean?,
    val profilePicUrl: String?,
)
