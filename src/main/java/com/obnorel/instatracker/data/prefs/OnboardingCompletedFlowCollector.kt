/*
 * Receives Preferences values and forwards the onboarding flag to the wrapped collector,
 * defaulting to false when the key is unset.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class OnboardingCompletedFlowCollector(
    public val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
          collector.emit(value[PreferencesStorageImpl.PREF_ONBOARDING] ?: false)
  }
}
