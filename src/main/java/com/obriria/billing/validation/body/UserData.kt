/*
 * User section of a validation body; firebaseAuthId may be null.
 */
package com.obriria.billing.validation.body

import com.google.gson.annotations.SerializedName

data class UserData(@SerializedName("firebaseAuthId") val firebaseAuthId: String?)
