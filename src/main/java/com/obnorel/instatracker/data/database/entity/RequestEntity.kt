/*
 * Pairs a request id with a time in milliseconds; neither may be null.
 */
package com.obnorel.instatracker.data.database.entity

data class RequestEntity(
    val id: String,
    val timeMillis: Long,
)
