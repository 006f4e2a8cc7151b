/*
 * Extracts the PREF_DS_USER_ID string from every preferences snapshot and emits it, repeating
 * unchanged values.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DsUserIdFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Absent key falls back to an empty string rather than null.
        val result = value[PreferencesStorageImpl.PREF_DS_USER_ID] ?: ""
        collector.emit(result)
    }
}
