/*
 * Receives Preferences values and passes on the stored feed next max id, sending missing or empty
 * strings as null.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class FeedNextMaxIdFlowCollector(
    public val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
          collector.emit(value[PreferencesStorageImpl.PREF_FEED_NEXT_MAX_ID].takeUnless {
              it.isNullOrEmpty() })
  }
}
