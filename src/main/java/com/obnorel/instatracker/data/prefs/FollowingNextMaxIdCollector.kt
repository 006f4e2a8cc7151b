/*
 * Turns each stored preferences snapshot into the following-list next max id, reading one key and
 * forwarding its value downstream, with an empty string sent on as null.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class FollowingNextMaxIdCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val rawValue = value[PreferencesStorageImpl.PREF_FOLLOWING_NEXT_MAX_ID]

        // An empty stored id is passed on as absent
        downstream.emit(
            if (rawValue != null && rawValue.isEmpty()) {
                null
            } else {
                rawValue
            }
        )
    }
}
