/*
 * Keeps login and onboarding flags, session strings, paging cursors, sync progress and popup flags
 * in a Preferences DataStore, and exposes each one as a Flow. Every value has a key in the
 * companion object. Its getter maps the store's data stream to that key and supplies a default,
 * and its suspend setter writes the key in its own edit transaction. Readers see a write through
 * their flows once that edit completes. No state is shared beyond the injected store, and the
 * calls need no set order.
 */
package com.obnorel.instatracker.data.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Scoped as a single instance, so every caller shares the one injected store.
 */
@Singleton
class PreferencesStorageImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : PreferenceStorage {

    /**
     * The key name strings are what gets persisted. Renaming one leaves the old value on disk
     * unread, and the getter falls back to its default. Each name should also keep a single value
     * type.
     */
    companion object {
        const val PREFS_NAME = "insta-tracker"
        val PREF_ONBOARDING = booleanPreferencesKey("pref_onboarding")
        val PREF_LAST_STEP = booleanPreferencesKey("pref_last_step")
        val PREF_LOGIN = booleanPreferencesKey("pref_login")
        val PREF_USER_AGENT = stringPreferencesKey("pref_user_agent")
        val PREF_CSRF_TOKEN = stringPreferencesKey("pref_csrf_token")
        val PREF_DS_USER_ID = stringPreferencesKey("pref_ds_user_id")
        val PREF_INSTAGRAM_COOKIE = stringPreferencesKey("pref_instagram_cookie")
        val PREF_FOLLOWERS_NEXT_MAX_ID =
            stringPreferencesKey("pref_followers_next_max_id")

        val PREF_FOLLOWING_NEXT_MAX_ID =
            stringPreferencesKey("pref_following_next_max_id")

        val PREF_FEED_NEXT_MAX_ID =
            stringPreferencesKey("pref_feed_next_max_id")

        val PREF_IS_SYNC_IN_PROGRESS =
            booleanPreferencesKey("pref_is_sync_in_progress")
        val PREF_SYNC_COMPLETED_PERCENTAGE =
            intPreferencesKey("pref_sync_completed_percentage")

        val PREF_POPUP_ANALYSIS_COMPLETED_SHOWN =
            booleanPreferencesKey("pref_popup_analysis_completed_shown")
        val PREF_POPUP_FULL_ANALYSIS_COMPLETED_SHOWN =
            booleanPreferencesKey("pref_popup_full_analysis_completed_shown")
    }

    /**
     * Each access builds a new flow over dataStore.data, which emits whenever any key changes. For
     * example, saving the CSRF token makes this flow emit false again while login is still unset.
     */
    override val loginCompleted: Flow<Boolean>
        get() = dataStore.data.map { preferences ->
            preferences[PREF_LOGIN] ?: false
        }

    /**
     * edit is one atomic read-modify-write that suspends until the change is persisted. Passing
     * false stores false rather than removing the key, and it reads the same as unset.
     */
    override suspend fun completeLogin(complete: Boolean) {
        dataStore.edit {
            it[PREF_LOGIN] = complete
        }
    }

    override val onboardingCompleted: Flow<Boolean>
        get() = dataStore.data.map { preferences ->
            preferences[PREF_ONBOARDING] ?: false
        }

    override suspend fun completeOnboarding(complete: Boolean) {
        dataStore.edit {
            it[PREF_ONBOARDING] = complete
        }
    }

    override val lastStepCompleted: Flow<Boolean>
        get() = dataStore.data.map { preferences ->
            preferences[PREF_LAST_STEP] ?: false
        }

    override suspend fun completeLastStep(complete: Boolean) {
        dataStore.edit {
            it[PREF_LAST_STEP] = complete
        }
    }

    /**
     * An unset value reads as null, so callers can tell a missing value by a null check.
     */
    override val userAgent: Flow<String?>
        get() = dataStore.data.map { preferences ->
            preferences[PREF_USER_AGENT]
        }

    /**
     * Overwrites any earlier value. No method here clears it back to null.
     */
    override suspend fun saveUserAgent(userAgent: String) {
        dataStore.edit {
            it[PREF_USER_AGENT] = userAgent
        }
    }

    override val csrfToken: Flow<String?>
        get() = dataStore.data.map { preferences ->
            preferences[PREF_CSRF_TOKEN]
        }

    override suspend fun saveCsrfToken(token: String) {
        dataStore.edit {
            it[PREF_CSRF_TOKEN] = token
        }
    }

    override val dsUserId: Flow<String?>
        get() = dataStore.data.map { preferences ->
            preferences[PREF_DS_USER_ID]
        }

    override suspend fun saveDsUserId(userId: String) {
        dataStore.edit {
            it[PREF_DS_USER_ID] = userId
        }
    }

    override val instagramCookie: Flow<String?>
        get() = dataStore.data.map { preferences ->
            preferences[PREF_INSTAGRAM_COOKIE]
        }

    override suspend fun saveInstagramCookie(cookie: String) {
        dataStore.edit {
            it[PREF_INSTAGRAM_COOKIE] = cookie
        }
    }

    /**
     * Emits null while no cursor is stored and also for one stored as "", the form a null cursor
     * is saved in.
     */
    override val followersNextMaxId: Flow<String?>
        get() = FollowersNextMaxIdFlow(dataStore.data)

    /**
     * Each save is a separate edit, so the followers and following cursors are never written
     * together in one transaction.
     */
    override suspend fun saveFollowersNextMaxId(nextMaxId: String?) {
        dataStore.edit {
            // A null cursor is stored as "", which the getter reads back as null.
            it[PREF_FOLLOWERS_NEXT_MAX_ID] = nextMaxId.orEmpty()
        }
    }

    /**
     * The wrapper receives the whole preferences stream, so which key it reads and how it treats
     * an empty string is decided by FollowingNextMaxIdFlow.
     */
    override val followingNextMaxId: Flow<String?>
        get() = FollowingNextMaxIdFlow(dataStore.data)

    override suspend fun saveFollowingNextMaxId(nextMaxId: String?) {
        dataStore.edit {
            // As with followers, a null cursor is written as an empty string, so once this is
            // called the key stays present in the store.
            it[PREF_FOLLOWING_NEXT_MAX_ID] = nextMaxId.orEmpty()
        }
    }

    override val feedNextMaxId: Flow<String?>
        get() = FeedNextMaxIdFlow(dataStore.data)

    override suspend fun saveFeedNextMaxId(nextMaxId: String?) {
        dataStore.edit {
            it[PREF_FEED_NEXT_MAX_ID] = nextMaxId.orEmpty()
        }
    }

    /**
     * Unset reads as false, so a fresh store reports no sync running.
     */
    override val isSyncInProgress: Flow<Boolean>
        get() = dataStore.data.map { preferences ->
            preferences[PREF_IS_SYNC_IN_PROGRESS] ?: false
        }

    /**
     * This flag and the percentage are saved in separate edits. A reader combining both flows can
     * see one updated before the other.
     */
    override suspend fun saveIsSyncInProgress(isSyncInProgress: Boolean) {
        dataStore.edit { preferences ->
            preferences[PREF_IS_SYNC_IN_PROGRESS] = isSyncInProgress
        }
    }

    /**
     * Unset reads as 0. Any Int is stored as given with no clamp to 0..100, so saving 150 reads
     * back as 150.
     */
    override val syncCompletedPercentage: Flow<Int>
        get() = dataStore.data.map { preferences ->
            preferences[PREF_SYNC_COMPLETED_PERCENTAGE] ?: 0
        }

    override suspend fun saveSyncCompletedPercentage(syncCompletedPercentage: Int) {
        dataStore.edit { preferences ->
            preferences[PREF_SYNC_COMPLETED_PERCENTAGE] = syncCompletedPercentage
        }
    }

    /**
     * Reads false until savePopupAnalysisCompletedShown(true) has been persisted.
     */
    override val popupAnalysisCompletedShown: Flow<Boolean>
        get() = dataStore.data.map { preferences -> preferences[PREF_POPUP_ANALYSIS_COMPLETED_SHOWN] ?: false
        }

    override suspend fun savePopupAnalysisCompletedShown(popupAnalysisCompletedShown: Boolean) {
        dataStore.edit { preferences ->
            preferences[PREF_POPUP_ANALYSIS_COMPLETED_SHOWN] = popupAnalysisCompletedShown
        }
    }

    override val popupFullAnalysisCompletedShown: Flow<Boolean>
        get() = dataStore.data.map { preferences ->
            preferences[PREF_POPUP_FULL_ANALYSIS_COMPLETED_SHOWN] ?: false
        }

    /**
     * Like the other popup flag, this is a plain boolean write. Calling it again with the same
     * value still runs an edit.
     */
    override suspend fun savePopupFullAnalysisCompletedShown(popupFullAnalysisCompletedShown: Boolean) {
        dataStore.edit { preferences ->
            preferences[PREF_POPUP_FULL_ANALYSIS_COMPLETED_SHOWN] =
                popupFullAnalysisCompletedShown
        }
    }
}
