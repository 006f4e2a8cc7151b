/*
 * Writes the given cookie string into the mutable preferences under the Instagram cookie key.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal fun writeInstagramCookie(
    preferences: MutablePreferences,
    cookie: String,
) {
    preferences[PreferencesStorageImpl.PREF_INSTAGRAM_COOKIE] = cookie
}
