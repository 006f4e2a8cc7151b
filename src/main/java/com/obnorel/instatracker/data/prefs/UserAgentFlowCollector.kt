/*
 * Emits the stored user agent for every preferences snapshot, repeating it when other keys change.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserAgentFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing user agent comes out as an empty string.
        val result = value[PreferencesStorageImpl.PREF_USER_AGENT] ?: ""
        collector.emit(result)
    }
}
