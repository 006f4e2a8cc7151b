/*
 * Maps each Preferences snapshot from the upstream flow to the stored feed next max id string,
 * with one emission per snapshot.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FeedNextMaxIdFlow(
    public val upstream: Flow<Preferences>,
) : Flow<String?> {
  override suspend fun collect(collector: FlowCollector<String?>) {
    upstream.collect {
          // Empty and missing values both emit null.
          collector.emit(it[PreferencesStorageImpl.PREF_FEED_NEXT_MAX_ID].takeUnless {
              it.isNullOrEmpty() })
  }
}
}
