/*
 * Maps each upstream Preferences snapshot to the onboarding flag, emitting false when the key is
 * absent, so collectors always get a non-null Boolean.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class OnboardingCompletedFlow(
    public val upstream: Flow<Preferences>,
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect {
          collector.emit(it[PreferencesStorageImpl.PREF_ONBOARDING] ?: false)
  }
}
}
