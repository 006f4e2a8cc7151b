package com.obnorel.instatracker.di

import android.content.Context
import com.obnorel.instatracker.data.network.api.InstagramApiHelperImpl
import com.obnorel.instatracker.domain.invoker.AccountGetInvoker
import com.obnorel.instatracker.domain.invoker.AccountSyncInvoker
import com.obnorel.instatracker.domain.invoker.InstagramCookieHandlingInvoker
import com.obnorel.instatracker.domain.invoker.MediaCommentsSyncInvoker
import com.obnorel.instatracker.domain.invoker.MediaItemSyncInvoker
import com.obnorel.instatracker.domain.invoker.MediaLikersSyncInvoker
import com.obnorel.instatracker.domain.invoker.StatisticsSyncInvoker
import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusGetInvoker
import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusUpdaterInvoker
import com.obnorel.instatracker.domain.invoker.UserFollowersSyncInvoker
import com.obnorel.instatracker.domain.invoker.UserFollowingSyncInvoker
import com.obnorel.instatracker.domain.invoker.UserMediaSyncInvoker
import com.obnorel.instatracker.domain.usecase.cache.JsonObjectReadFromCacheUseCase
import com.obnorel.instatracker.domain.usecase.cache.JsonObjectSaveToCacheUseCase
import com.obnorel.instatracker.domain.usecase.database.*
import com.obnorel.instatracker.domain.usecase.network.*
import com.obnorel.instatracker.domain.usecase.prefs.*

/**
 * The singleton graph as DaggerMainApplication_HiltComponents_SingletonC joins it, through the same
 * module factories, with use cases and invokers built fresh on each call as the view-model
 * component does (the generated component itself is compiled by the app's full build).
 */
class TestAppGraph(private val context: Context) {
    private val io get() = CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher()

    val preferenceStorage by lazy { PreferencesStorageModule_ProvidePreferenceStorageFactory.providePreferenceStorage(context) }
    val preferencesRepository by lazy { RepositoryModule_ProvidePreferencesRepositoryFactory.providePreferencesRepository(preferenceStorage) }
    val appDatabase by lazy { DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(context) }
    val databaseRepository by lazy {
        RepositoryModule_ProvideDatabaseRepositoryFactory.provideDatabaseRepository(
            DatabaseModule_ProvideAccountDaoFactory.provideAccountDao(appDatabase),
            DatabaseModule_ProvideUsersDaoFactory.provideUsersDao(appDatabase),
            DatabaseModule_ProvideRequestsDaoFactory.provideRequestsDao(appDatabase),
            DatabaseModule_ProvideStatisticsDaoFactory.provideStatisticsDao(appDatabase),
            DatabaseModule_ProvideMediaDaoFactory.provideMediaDao(appDatabase),
            DatabaseModule_ProvideLikesDaoFactory.provideLikesDao(appDatabase),
            DatabaseModule_ProvideCommentsDaoFactory.provideCommentsDao(appDatabase)
        )
    }
    val ioScope by lazy { AppModule_ProvidesIoScopeFactory.providesIoScope(io) }
    private val instagramApiHelper by lazy {
        val retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(
            NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(),
            NetworkModule_ProvideInstagramApiBaseUrlFactory.provideInstagramApiBaseUrl()
        )
        NetworkModule_ProvideInstagramApiHelperFactory.provideInstagramApiHelper(
            InstagramApiHelperImpl(NetworkModule_ProvideInstagramServiceFactory.provideInstagramService(retrofit))
        )
    }
    val instagramRepository by lazy { RepositoryModule_ProvideInstagramRepositoryFactory.provideInstagramRepository(instagramApiHelper, io) }
    val cacheDir by lazy { CacheModule_ProvidesCacheDirFactory.providesCacheDir(context) }
    val cacheRepository by lazy {
        RepositoryModule_ProvideCacheRepositoryFactory.provideCacheRepository(CacheModule_ProvideCacheManagerFactory.provideCacheManager(cacheDir), io)
    }

    // Use cases read by the tests
    fun csrfTokenGet() = CSRFTokenGetUseCase(preferencesRepository, io)
    fun dsUserIdGet() = DsUserIdGetUseCase(preferencesRepository, io)
    fun instagramCookieGet() = InstagramCookieGetUseCase(preferencesRepository, io)
    fun userAgentPut() = UserAgentPutUseCase(preferencesRepository, io)
    fun loginCompletedGet() = LoginCompletedGetUseCase(preferenceStorage, io)
    fun followersNextMaxIdGet() = FollowersNextMaxIdGetUseCase(preferencesRepository, io)
    fun syncCompletedPercentageGet() = SyncCompletedPercentageGetUseCase(preferencesRepository, io)
    fun statisticsLastGet() = StatisticsLastGetUseCase(databaseRepository, io)
    fun statisticsAllRecordsGet() = StatisticsAllRecordsGetUseCase(databaseRepository, io)
    fun usersGet() = UsersGetUseCase(databaseRepository, io)
    fun mediaGet() = MediaGetUseCase(databaseRepository, io)
    fun likesGet() = LikesGetUseCase(databaseRepository, io)
    fun commentsGet() = CommentsGetUseCase(databaseRepository, io)
    fun requestsPut() = RequestsPutUseCase(databaseRepository, io)
    fun requestsCountGet() = RequestsCountGetUseCase(databaseRepository, io)
    fun jsonObjectReadFromCache() = JsonObjectReadFromCacheUseCase(cacheRepository, io)

    fun accountGetInvoker() = AccountGetInvoker(dsUserIdGet(), AccountGetUseCase(databaseRepository, io), io)

    fun instagramCookieHandlingInvoker() = InstagramCookieHandlingInvoker(
        CSRFTokenPutUseCase(preferencesRepository, io), DsUserIdPutUseCase(preferencesRepository, io),
        InstagramCookiePutUseCase(preferencesRepository, io), io
    )

    private fun saveToCache() = JsonObjectSaveToCacheUseCase(cacheRepository, io)
    private fun userAgentGet() = UserAgentGetUseCase(preferencesRepository, io)

    fun accountSyncInvoker() = AccountSyncInvoker(
        InstagramUserInfoGetUseCase(instagramRepository, io), instagramCookieGet(), csrfTokenGet(), userAgentGet(),
        dsUserIdGet(), AccountPutUseCase(databaseRepository, io), requestsPut(), saveToCache(), io
    )

    private fun mediaItemSyncInvoker() = MediaItemSyncInvoker(
        MediaLikersSyncInvoker(
            accountGetInvoker(), InstagramUserMediaLikersGetUseCase(instagramRepository, io), instagramCookieGet(),
            csrfTokenGet(), requestsPut(), UsersPutUseCase(databaseRepository, io),
            MediaItemPutUseCase(databaseRepository, io), LikesPutUseCase(databaseRepository, io), saveToCache(), io
        ),
        MediaCommentsSyncInvoker(
            accountGetInvoker(), InstagramUserMediaCommentsGetUseCase(instagramRepository, io), instagramCookieGet(),
            csrfTokenGet(), requestsPut(), UsersPutUseCase(databaseRepository, io),
            MediaItemPutUseCase(databaseRepository, io), CommentsPutUseCase(databaseRepository, io), saveToCache(), io
        ),
        io
    )

    fun statisticsSyncInvoker() = StatisticsSyncInvoker(
        ioScope, SyncCompletedPercentagePutUseCase(preferencesRepository, io), SyncIsInProgressPutUseCase(preferencesRepository, io),
        accountSyncInvoker(), mediaItemSyncInvoker(),
        UserFollowersSyncInvoker(
            statisticsLastGet(), InstagramUserFollowersGetUseCase(instagramRepository, io), instagramCookieGet(), csrfTokenGet(),
            userAgentGet(), dsUserIdGet(), accountGetInvoker(), requestsPut(), followersNextMaxIdGet(),
            FollowersNextMaxIdPutUseCase(preferencesRepository, io), UsersPutUseCase(databaseRepository, io), saveToCache(), io
        ),
        UserFollowingSyncInvoker(
            statisticsLastGet(), InstagramUserFollowingGetUseCase(instagramRepository, io), instagramCookieGet(), csrfTokenGet(),
            userAgentGet(), dsUserIdGet(), accountGetInvoker(), requestsPut(), FollowingNextMaxIdGetUseCase(preferencesRepository, io),
            FollowingNextMaxIdPutUseCase(preferencesRepository, io), UsersPutUseCase(databaseRepository, io), saveToCache(), io
        ),
        UserMediaSyncInvoker(
            statisticsLastGet(), InstagramUserFeedGetUseCase(instagramRepository, io), instagramCookieGet(), csrfTokenGet(),
            userAgentGet(), dsUserIdGet(), accountGetInvoker(), requestsPut(), FeedNextMaxIdGetUseCase(preferencesRepository, io),
            FeedNextMaxIdPutUseCase(preferencesRepository, io), MediaPutUseCase(databaseRepository, io), mediaGet(), saveToCache(), io
        ),
        StatisticsInitialGetUseCase(databaseRepository, io), StatisticsPreviousCompletedGetUseCase(databaseRepository, io),
        statisticsLastGet(), StatisticsPutUseCase(databaseRepository, io), mediaGet(), io
    )

    fun statisticsSyncStatusGetInvoker() = StatisticsSyncStatusGetInvoker(
        accountGetInvoker(), mediaGet(), statisticsLastGet(), SyncIsInProgressGetUseCase(preferencesRepository, io),
        syncCompletedPercentageGet(), io
    )

    fun statisticsSyncStatusUpdaterInvoker() = StatisticsSyncStatusUpdaterInvoker(
        ioScope, RequestsClearUseCase(databaseRepository, io), requestsCountGet(),
        SyncCompletedPercentagePutUseCase(preferencesRepository, io), io
    )
}
