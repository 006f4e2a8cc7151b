/*
 * Pairs a parsed response body with its raw JSON and extra parameters.
 */
package com.obnorel.instatracker.core.utils.network

import com.google.gson.JsonObject

data class NetworkData<T, Params : Any?>(
    val rawResponse: JsonObject,
    val body: T,
    val additionalParams: Params
)
