/*
 * Maps each upstream Preferences snapshot to the stored sync completed percentage, so a missing
 * key emits 0 and stored values pass through unclamped.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SyncCompletedPercentageFlow(
    public val upstream: Flow<Preferences>,
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect {
          collector.emit(it[PreferencesStorageImpl.PREF_SYNC_COMPLETED_PERCENTAGE] ?: 0)
  }
}
}
