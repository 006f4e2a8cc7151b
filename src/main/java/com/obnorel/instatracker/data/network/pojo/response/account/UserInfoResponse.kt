/*
 * Wraps the account found under the user key, alongside the response's status string.
 */
package com.obnorel.instatracker.data.network.pojo.response.account

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("user") val user: AccountResponse,
    @SerializedName("status") val status: String?
)
