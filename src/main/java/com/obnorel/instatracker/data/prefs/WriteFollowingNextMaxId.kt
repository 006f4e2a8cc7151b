/*
 * Stores the following next max id in the given mutable preferences, writing an empty string when
 * it is null.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal fun writeFollowingNextMaxId(
    preferences: MutablePreferences,
    nextMaxId: String?,
) {
    preferences[PreferencesStorageImpl.PREF_FOLLOWING_NEXT_MAX_ID] = nextMaxId.orEmpty()
}
