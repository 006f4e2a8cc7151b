/*
 * Receives Preferences values and forwards the analysis-completed popup shown flag to the wrapped
 * collector, sending an unset key as false.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class PopupAnalysisCompletedShownFlowCollector(
    public val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
          collector.emit(value[PreferencesStorageImpl.PREF_POPUP_ANALYSIS_COMPLETED_SHOWN] ?: false)
  }
}
