/*
 * Records a restored subscription state both in AFStoreManager and in shared preferences, then
 * passes it on to the wrapped body, so body already sees the updated values.
 */
package com.obriria.billing

import com.obriria.db.shared.preferences.AFSharedPreferencesManager

internal class RestoreResultLambda(private val body: (Boolean) -> Unit): (Boolean) -> Unit {
    override fun invoke(isSubs: Boolean) {
        AFStoreManager.actualIsSubs = isSubs
        AFSharedPreferencesManager.getInstance().lastKnownSubsState = isSubs
        body(isSubs)
    }
}
