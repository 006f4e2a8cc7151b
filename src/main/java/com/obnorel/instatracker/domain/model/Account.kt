/*
 * Account profile data: only userId is non-null, and every other field may be absent.
 */
package com.obnorel.instatracker.domain.model

data class Account(
    val userId: String,
    val username: String?,
    val fullName: String?,
    val isPrivate: Boolean?,
    val profilePicUrl: String?,
    val mediaCount: Int?,
    val followerCount: Int?,
    val followingCount: Int?
)
