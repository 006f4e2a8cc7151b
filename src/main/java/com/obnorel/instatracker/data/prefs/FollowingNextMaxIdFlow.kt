/*
 * Exposes the following-list next max id as a flow. Each collection subscribes to the preferences
 * source and maps every snapshot through FollowingNextMaxIdCollector.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowingNextMaxIdFlow(
    private val source: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(FollowingNextMaxIdCollector(collector))
    }
}
