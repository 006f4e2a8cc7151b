/*
 * Records whether a sync is in progress by setting the Boolean flag in the given mutable
 * preferences.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal fun writeIsSyncInProgress(
    preferences: MutablePreferences,
    isSyncInProgress: Boolean,
) {
    preferences[PreferencesStorageImpl.PREF_IS_SYNC_IN_PROGRESS] = isSyncInProgress
}
