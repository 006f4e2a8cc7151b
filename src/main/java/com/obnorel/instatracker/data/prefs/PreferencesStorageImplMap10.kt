package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PreferencesStorageImplMap10(
    public val `$this_map`: Flow<Preferences>,
) : Flow<String?> {
  override suspend fun collect(collector: FlowCollector<String?>) {
    `$this_map`.collect {
          // Absent key and stored empty string both become null, so collectors never receive empty
          // text.
          collector.emit(it[PreferencesStorageImpl.PREF_FEED_NEXT_MAX_ID].takeUnless {
              it.isNullOrEmpty() })
  }
}
}
