/*
 * Exposes the stored user agent as a cold flow of strings, and each collect subscribes anew to the
 * upstream preferences flow.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserAgentFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UserAgentFlowCollector(collector))
    }
}
