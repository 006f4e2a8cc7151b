/*
 * Stores the followers next max id in the given mutable preferences, writing an empty string when
 * it is null.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal fun writeFollowersNextMaxId(
    preferences: MutablePreferences,
    nextMaxId: String?,
) {
    preferences[PreferencesStorageImpl.PREF_FOLLOWERS_NEXT_MAX_ID] = nextMaxId.orEmpty()
}
