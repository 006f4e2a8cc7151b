/*
 * A request timestamp whose id defaults to a fresh random UUID string.
 */
package com.obnorel.instatracker.domain.model

import java.util.UUID

data class InstagramRequest(
    val id: String = UUID.randomUUID().toString(),
    val timeMillis: Long
)
