/*
 * Sets the Boolean flag for whether the full-analysis-completed popup was shown, in the given
 * mutable preferences.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.preferences.core.MutablePreferences

internal fun writePopupFullAnalysisCompletedShown(
    preferences: MutablePreferences,
    popupFullAnalysisCompletedShown: Boolean,
) {
    preferences[PreferencesStorageImpl.PREF_POPUP_FULL_ANALYSIS_COMPLETED_SHOWN] = popupFullAnalysisCompletedShown
}
