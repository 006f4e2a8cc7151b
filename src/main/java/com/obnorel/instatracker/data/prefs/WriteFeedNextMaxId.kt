/*
 * Stores the feed next max id in the given mutable preferences, writing an empty string for null.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal fun writeFeedNextMaxId(
    preferences: MutablePreferences,
    nextMaxId: String?,
) {
    preferences[PreferencesStorageImpl.PREF_FEED_NEXT_MAX_ID] = nextMaxId.orEmpty()
}
