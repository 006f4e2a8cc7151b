/*
 * Forwards one CSRF token per upstream preferences snapshot, even when the token itself did not
 * change.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CsrfTokenFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key becomes an empty string, so downstream never receives null.
        val result = value[PreferencesStorageImpl.PREF_CSRF_TOKEN] ?: ""
        collector.emit(result)
    }
}
