/*
 * Stores the sync completed percentage in the given mutable preferences, writing the Int unchanged
 * without clamping.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal fun writeSyncCompletedPercentage(
    preferences: MutablePreferences,
    syncCompletedPercentage: Int,
) {
    preferences[PreferencesStorageImpl.PREF_SYNC_COMPLETED_PERCENTAGE] = syncCompletedPercentage
}
