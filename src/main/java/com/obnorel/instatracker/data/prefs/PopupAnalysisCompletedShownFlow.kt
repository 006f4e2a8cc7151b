/*
 * Maps each upstream Preferences snapshot to the analysis-completed popup shown flag, so a store
 * that never wrote the key emits false.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PopupAnalysisCompletedShownFlow(
    public val upstream: Flow<Preferences>,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect {
          collector.emit(it[PreferencesStorageImpl.PREF_POPUP_ANALYSIS_COMPLETED_SHOWN] ?: false)
  }
}
}
