/*
 * Emits the followers next max id once per upstream preferences snapshot, with null when it is
 * absent or empty.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowersNextMaxIdFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(FollowersNextMaxIdFlowCollector(collector))
    }
}
