package com.obnorel.instatracker.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * String getters emit null for keys that were never saved; flags emit false and the percentage 0.
 */
interface PreferencesRepository {
    //region user preferences
    suspend fun saveInstagramCookie(cookie: String)

    suspend fun saveCsrfToken(token: String)

    suspend fun saveUserAgent(userAgent: String)

    suspend fun saveDsUserId(userId: String)

    suspend fun completeOnboarding(complete: Boolean)

    suspend fun completeLogin(complete: Boolean)

    suspend fun completeLastStep(complete: Boolean)


    fun getInstagramCookie(): Flow<String?>

    fun getCsrfToken(): Flow<String?>

    fun getUserAgent(): Flow<String?>

    fun getDsUserId(): Flow<String?>

    fun getOnboardingCompleted(): Flow<Boolean>

    fun getLoginCompleted(): Flow<Boolean>

    fun getLastStepCompleted(): Flow<Boolean>
    //endregion

    //region instagram sync states
    suspend fun saveIsSyncInProgress(isSyncInProgress: Boolean)

    /**
     * Saves the maxId cursor for the next page of the matching paged InstagramRepository call.
     */
    suspend fun saveFollowersNextMaxId(nextMaxId: String?)

    suspend fun saveFollowingNextMaxId(nextMaxId: String?)

    suspend fun saveFeedNextMaxId(nextMaxId: String?)

    suspend fun saveSyncCompletedPercentage(syncCompletedPercentage: Int)

    suspend fun savePopupAnalysisCompletedShown(popupAnalysisCompletedShown: Boolean)

    suspend fun savePopupFullAnalysisCompletedShown(popupFullAnalysisCompletedShown: Boolean)


    /**
     * Reads back the flag written by saveIsSyncInProgress; it reads false until it is first
     * saved.
     */
    fun isSyncInProgress(): Flow<Boolean>

    fun getFollowersNextMaxId(): Flow<String?>

    fun getFollowingNextMaxId(): Flow<String?>

    fun getFeedNextMaxId(): Flow<String?>

    /**
     * Returns an Int; nothing in this interface bounds it to 0..100.
     */
    fun getSyncCompletedPercentage(): Flow<Int>

    fun getPopupAnalysisCompletedShown(): Flow<Boolean>

    fun getPopupFullAnalysisCompletedShown(): Flow<Boolean>
    //endregion
}
