/*
 * Receives Preferences values and forwards the sync completed percentage to the wrapped collector,
 * sending 0 when the key is unset.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class SyncCompletedPercentageFlowCollector(
    public val collector: FlowCollector<Int>,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
          collector.emit(value[PreferencesStorageImpl.PREF_SYNC_COMPLETED_PERCENTAGE] ?: 0)
  }
}
