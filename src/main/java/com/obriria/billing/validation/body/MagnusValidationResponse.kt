/*
 * Gson-parsed reply that holds its MagnusResult entries under the results key.
 */
package com.obriria.billing.validation.body

import com.google.gson.annotations.SerializedName

data class MagnusValidationResponse(
    @SerializedName("results") val results: List<MagnusResult>
)
