/*
 * Exposes a preferences flow as a Boolean login flow by wrapping each collector in
 * LoginMappingCollector.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedLoginFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Upstream is collected only when this flow is collected.
        upstream.collect(LoginMappingCollector(collector))
    }
}
