/*
 * Maps each upstream Preferences snapshot to the sync in progress flag, emitting false when the
 * key is absent, with one emission per snapshot.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class SyncIsInProgressFlow(
    public val upstream: Flow<Preferences>,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect {
          collector.emit(it[PreferencesStorageImpl.PREF_IS_SYNC_IN_PROGRESS] ?: false)
  }
}
}
