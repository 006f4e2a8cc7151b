package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PreferencesStorageImplMap13(
    public val `$this_map`: Flow<Preferences>,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    `$this_map`.collect {
          // Emits on every snapshot, even if this flag is unchanged; absence means false.
          collector.emit(it[PreferencesStorageImpl.PREF_POPUP_ANALYSIS_COMPLETED_SHOWN] ?: false)
  }
}
}
