/*
 * Holds an account keyed by userId; every profile field defaults to null, so the id alone builds
 * one.
 */
package com.obnorel.instatracker.data.database.entity

data class AccountEntity(
    val userId: String,
    val username: String? = null,
    val fullName: String? = null,
    val isPrivate: Boolean? = null,
    val profilePicUrl: String? = null,
    val mediaCount: Int? = null,
    val followerCount: Int? = null,
    val followingCount: Int? = null,
)
