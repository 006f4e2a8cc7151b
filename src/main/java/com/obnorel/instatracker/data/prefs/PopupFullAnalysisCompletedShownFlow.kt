/*
 * Maps each upstream Preferences snapshot to the full-analysis-completed popup shown flag,
 * emitting false whenever the key has never been written to the store.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PopupFullAnalysisCompletedShownFlow(
    public val upstream: Flow<Preferences>,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect {
          collector.emit(it[PreferencesStorageImpl.PREF_POPUP_FULL_ANALYSIS_COMPLETED_SHOWN] ?:
              false)
  }
}
}
