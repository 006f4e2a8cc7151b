package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FollowersNextMaxIdFlowCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {

    /**
     * Emits null for both a missing and an empty cursor, so collectors need only a null check.
     */
    override suspend fun emit(value: Preferences) {
        // An empty stored id is treated the same as a missing one
        val result = value[PreferencesStorageImpl.PREF_FOLLOWERS_NEXT_MAX_ID]?.takeIf { it.isNotEmpty() }
        collector.emit(result)
    }
}
