/*
 * Gson model of an error body: message text plus an optional status.
 */
package com.obnorel.instatracker.data.network.pojo.response.base

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: String?
)
