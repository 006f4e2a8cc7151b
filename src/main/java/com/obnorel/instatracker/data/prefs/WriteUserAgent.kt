/*
 * Writes the user agent string into the given mutable preferences under its key.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal fun writeUserAgent(
    preferences: MutablePreferences,
    userAgent: String,
) {
    preferences[PreferencesStorageImpl.PREF_USER_AGENT] = userAgent
}
