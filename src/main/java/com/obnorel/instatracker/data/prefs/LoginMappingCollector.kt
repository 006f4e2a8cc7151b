/*
 * Maps each received preferences snapshot to a login flag for the wrapped Boolean collector.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LoginMappingCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val login = value[PreferencesStorageImpl.PREF_LOGIN]
        // A missing key yields null, which is emitted as false.
        downstream.emit(login == true)
    }
}
