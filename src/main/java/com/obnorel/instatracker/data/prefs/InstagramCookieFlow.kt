/*
 * Turns the upstream preferences flow into a cold flow of the stored cookie string, emitting once
 * per snapshot.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstagramCookieFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(InstagramCookieFlowCollector(collector))
    }
}
