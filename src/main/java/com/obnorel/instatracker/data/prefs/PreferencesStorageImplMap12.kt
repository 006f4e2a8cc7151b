package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PreferencesStorageImplMap12(
    public val `$this_map`: Flow<Preferences>,
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    `$this_map`.collect {
          // Unset percentage emits 0; stored numbers pass through as is, without clamping.
          collector.emit(it[PreferencesStorageImpl.PREF_SYNC_COMPLETED_PERCENTAGE] ?: 0)
  }
}
}
