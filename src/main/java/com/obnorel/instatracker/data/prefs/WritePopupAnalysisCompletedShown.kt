/*
 * Sets the Boolean flag for whether the analysis-completed popup was shown, in the given mutable
 * preferences.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal fun writePopupAnalysisCompletedShown(
    preferences: MutablePreferences,
    popupAnalysisCompletedShown: Boolean,
) {
    preferences[PreferencesStorageImpl.PREF_POPUP_ANALYSIS_COMPLETED_SHOWN] = popupAnalysisCompletedShown
}
