/*
 * Reads PREF_LAST_STEP from each preferences snapshot and emits it downstream, once per snapshot.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LastStepFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Defaults to false until the flag has been written.
        val result = value[PreferencesStorageImpl.PREF_LAST_STEP] ?: false
        collector.emit(result)
    }
}
