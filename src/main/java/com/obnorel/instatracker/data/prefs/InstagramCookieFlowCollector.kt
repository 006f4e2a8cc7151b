/*
 * Pulls the cookie out of each preferences snapshot and passes it downstream, even if unchanged.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class InstagramCookieFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An unset cookie is reported as an empty string, never null.
        val result = value[PreferencesStorageImpl.PREF_INSTAGRAM_COOKIE] ?: ""
        collector.emit(result)
    }
}
