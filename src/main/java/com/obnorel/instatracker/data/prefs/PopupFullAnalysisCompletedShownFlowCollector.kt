/*
 * Receives Preferences values and forwards the full-analysis-completed popup shown flag to the
 * wrapped collector, sending false when the key is unset.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class PopupFullAnalysisCompletedShownFlowCollector(
    public val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
          collector.emit(value[PreferencesStorageImpl.PREF_POPUP_FULL_ANALYSIS_COMPLETED_SHOWN] ?:
              false)
  }
}
