/*
 * Declares persisted app settings that are read as Flows and written through suspend savers:
 * request credentials, onboarding, login and popup flags, sync state, and separate paging cursors
 * for following, followers and feed.
 */
package com.obnorel.instatracker.data.prefs

import kotlinx.coroutines.flow.Flow

/**
 * Strings and cursors are read as Flows of a nullable type, so callers must cope with a value that
 * was never saved; flags read false and the percentage 0 until saved.
 */
interface PreferenceStorage {

    val instagramCookie: Flow<String?>
    suspend fun saveInstagramCookie(cookie: String)

    val csrfToken: Flow<String?>
    suspend fun saveCsrfToken(token: String)

    val dsUserId: Flow<String?>
    suspend fun saveDsUserId(userId: String)

    val userAgent: Flow<String?>
    suspend fun saveUserAgent(userAgent: String)

    /**
     * The completion setters take a Boolean rather than always storing true, so a flag can be set
     * back to false.
     */
    suspend fun completeOnboarding(complete: Boolean)
    val onboardingCompleted: Flow<Boolean>

    /**
     * The interface sets no range on the percentage, so any bounds depend on the implementation
     * and the callers.
     */
    suspend fun saveSyncCompletedPercentage(syncCompletedPercentage: Int)
    val syncCompletedPercentage: Flow<Int>

    suspend fun savePopupAnalysisCompletedShown(popupAnalysisCompletedShown: Boolean)
    val popupAnalysisCompletedShown: Flow<Boolean>

    suspend fun savePopupFullAnalysisCompletedShown(popupFullAnalysisCompletedShown: Boolean)
    val popupFullAnalysisCompletedShown: Flow<Boolean>

    suspend fun completeLastStep(complete: Boolean)
    val lastStepCompleted: Flow<Boolean>

    suspend fun saveIsSyncInProgress(isSyncInProgress: Boolean)
    val isSyncInProgress: Flow<Boolean>

    suspend fun completeLogin(complete: Boolean)
    val loginCompleted: Flow<Boolean>

    /**
     * The cursor savers take a nullable String, unlike the credential savers, so a null cursor can
     * be written.
     */
    suspend fun saveFollowingNextMaxId(nextMaxId: String?)
    val followingNextMaxId: Flow<String?>

    suspend fun saveFollowersNextMaxId(nextMaxId: String?)
    val followersNextMaxId: Flow<String?>

    suspend fun saveFeedNextMaxId(nextMaxId: String?)
    val feedNextMaxId: Flow<String?>
}
