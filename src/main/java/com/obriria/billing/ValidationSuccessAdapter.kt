/*
 * Marks the user as subscribed in memory and in shared preferences and records the purchase. Only
 * then does the wrapped adapter forward success to the listener, so the listener sees the updated
 * state.
 */
package com.obriria.billing

import com.obriria.billing.validation.ValidationCallback
import com.obriria.db.shared.preferences.AFSharedPreferencesManager

internal class ValidationSuccessAdapter(listener: ValidationCallback.ValidationListener) : ValidationCallback.ValidationAdapter(listener) {
    override fun onValidationSuccess() {
        AFStoreManager.actualIsSubs = true
        AFSharedPreferencesManager.getInstance().lastKnownSubsState = true
        AFSharedPreferencesManager.getInstance().purchase()
        super.onValidationSuccess()
    }
}
