/*
 * Presents the PREF_LAST_STEP flag as a cold Boolean flow, mapping every upstream preferences
 * snapshot to one value.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastStepFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LastStepFlowCollector(collector))
    }
}
