/*
 * Gson-mapped device fields for a validation body; only idfa is a var and can be reassigned.
 */
package com.obriria.billing.validation.body

import com.google.gson.annotations.SerializedName

data class DeviceData(@SerializedName("appsflyerId") val appsflyerId: String,
                      @SerializedName("idfa") var idfa: String?,
                      @SerializedName("installTime") val installTime: Long?)
