package com.obnorel.instatracker.domain

import com.obnorel.instatracker.core.utils.network.RequestsManager
import com.obnorel.instatracker.core.utils.result.data
import com.obnorel.instatracker.di.NetworkModule
import com.obnorel.instatracker.di.TestAppGraph
import com.obnorel.instatracker.domain.model.InstagramRequest
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.usecase.cache.JsonObjectReadFromCacheUseCase
import com.obnorel.instatracker.domain.usecase.cache.JsonObjectSaveToCacheUseCase
import com.obnorel.instatracker.domain.usecase.prefs.SyncCompletedPercentagePutUseCase
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.instagram.InstagramReplacementServer

/**
 * The login, sync, quota and progress jobs against the local Instagram replacement, through the
 * app's graph.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsSyncTest {
    private val dataSet = File("stubs/instagram/instagram-dataset.json")
    private val laterDataSet = File("stubs/instagram/instagram-dataset-later.json")
    private lateinit var server: InstagramReplacementServer
    private lateinit var graph: TestAppGraph

    @Before
    fun setUp() {
        server = InstagramReplacementServer(dataSet).start()
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl)
        RequestsManager.performedRequestsCount.set(0)
        graph = TestAppGraph(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        graph.ioScope.coroutineContext[Job]!!.cancelChildren()
        graph.appDatabase.close()
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    private suspend fun logIn() {
        graph.instagramCookieHandlingInvoker()("mid=x1; csrftoken=tok123; ds_user_id=1000; sessionid=s1;")
        graph.userAgentPut()("Mozilla/5.0 test")
    }

    /** Starts a full sync and waits for the job it launches in the IO scope. */
    private suspend fun sync(): Statistics {
        graph.statisticsSyncInvoker()()
        withTimeout(60_000) { graph.ioScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        return graph.statisticsLastGet()(null).first()!!
    }

    @Test
    fun cookieWithoutBothValuesSavesNoTokenAndNoUserId() = runBlocking<Unit> {
        // There is no ds_user_id, so the token found is not kept either
        graph.instagramCookieHandlingInvoker()("mid=Zx1; csrftoken=tok123")

        assertNull(graph.csrfTokenGet()().first().data)
        assertNull(graph.dsUserIdGet()().first().data)
        assertEquals("mid=Zx1; csrftoken=tok123", graph.instagramCookieGet()().first().data)
        assertEquals(false, graph.loginCompletedGet()().first().data)
    }

    @Test
    fun fullSyncStoresAccountListsPostsLikersAndCommentsOverSeveralPages() = runBlocking<Unit> {
        logIn()
        val stats = sync()

        val account = graph.accountGetInvoker()().first().data!!
        assertEquals(listOf(5, 4, 3), listOf(account.followerCount, account.followingCount, account.mediaCount))
        assertEquals(listOf("1", "2", "3", "4", "5"), stats.followersIds)
        assertEquals(listOf("3", "4", "6", "7"), stats.followingIds)
        assertEquals(listOf("m1", "m2", "m3"), stats.mediaIds)
        assertTrue(stats.isCompleted)
        // The account's own comment is not counted
        assertEquals(setOf("m11", "m13", "m18", "m22"), graph.likesGet()().first().data!!.map { it.id }.toSet())
        assertEquals(setOf("c1", "c2", "c4"), graph.commentsGet()().first().data!!.map { it.id }.toSet())
        assertTrue(graph.mediaGet()().first().data!!.all { it.isLikesSynced && it.isCommentsSynced })
        val user = graph.usersGet()(null).first().first { it.userId == "9" }
        assertEquals("https://example.invalid/pic/9.jpg?a=1&b=2", user.profilePicUrl)
        // info 1 + followers 3 + following 2 + feed 2 + likers 3 + comments 3 pages, each recorded
        assertEquals(14, server.requestCount)
        assertEquals(14, graph.requestsCountGet()().first().data)
        assertNull(graph.followersNextMaxIdGet()().first().data)
    }

    @Test
    fun rawPagesAreWrittenToTheCache() = runBlocking<Unit> {
        logIn()
        val stats = sync()

        val read = graph.jsonObjectReadFromCache()
        val info = read(JsonObjectReadFromCacheUseCase.Params(JsonObjectSaveToCacheUseCase.getUserInfoPath("1000", stats.date), "info", "json"))
        assertEquals("1000", info.data!!.getAsJsonObject("user")["pk"].asString)
        val followersPath = JsonObjectSaveToCacheUseCase.getUserFriendshipsFollowersPath("1000", stats.date)
        val lastPage = read(JsonObjectReadFromCacheUseCase.Params(followersPath, "page_3", "json"))
        assertEquals("5", lastPage.data!!.getAsJsonArray("users")[0].asJsonObject["pk"].asString)
        val likers = File(graph.cacheDir, JsonObjectSaveToCacheUseCase.getUserMediaLikersPath("1000", stats.date, "m1"))
        assertEquals(setOf("page_1.json", "page_2.json"), likers.list()!!.toSet())
    }

    @Test
    fun secondSyncDerivesListsAndTrendsAgainstTheFirst() = runBlocking<Unit> {
        logIn()
        val first = sync()
        assertEquals(listOf("6", "7"), first.notFollowingBackIds)
        assertEquals(listOf("3", "4"), first.friendsIds)
        assertEquals(listOf("1", "2", "5"), first.fansIds)
        assertEquals(setOf("8", "9"), first.secretFansIds.toSet())

        // Later: post m1 gains a like only, m2 a comment only, m3 is unchanged and m4 is new.
        server.load(laterDataSet)
        val second = sync()

        assertEquals(2, graph.statisticsAllRecordsGet()(null).first().size)
        assertTrue(second.isCompleted)
        assertEquals(listOf("1"), second.lostFollowersIds)
        assertEquals(1, second.lostFollowersTrend)
        assertEquals(listOf("10", "11"), second.newFollowersIds)
        assertEquals(2, second.newFollowersTrend)
        assertEquals(listOf("6", "7"), second.notFollowingBackIds)
        assertEquals(0, second.notFollowingBackTrend)
        assertEquals(listOf("3", "4", "10"), second.friendsIds)
        assertEquals(1, second.friendsTrend)
        assertEquals(listOf("2", "5", "11"), second.fansIds)
        assertEquals(0, second.fansTrend)
        assertEquals(setOf("1", "8", "9", "12"), second.secretFansIds.toSet())
        assertEquals(2, second.secretFansTrend)
        assertEquals(6, second.likesIds.size)
        assertEquals(2, second.likesTrend)
        assertEquals(4, second.commentsIds.size)
        assertEquals(1, second.commentsTrend)
    }

    @Test
    fun anAccountWithNoPostsCompletesItsAnalysis() = runBlocking<Unit> {
        val noPosts = JsonParser.parseString(dataSet.readText()).asJsonObject.apply { add("media", JsonArray()) }
        server.load(File.createTempFile("no-posts", ".json").apply { deleteOnExit(); writeText(noPosts.toString()) })
        logIn()
        val stats = sync()

        assertTrue(stats.isLikesSynced && stats.isCommentsSynced && stats.isSecretFansSynced)
        assertTrue(stats.isCompleted)
        val status = graph.statisticsSyncStatusGetInvoker()().first().data!!
        assertEquals(listOf(100, 100), listOf(status.likesSyncPercentage, status.commentsSyncPercentage))
    }

    @Test
    fun syncWithoutLoginSendsNoRequest() = runBlocking<Unit> {
        sync()

        assertEquals(0, server.requestCount)
        assertNull(graph.accountGetInvoker()().first().data)
    }

    @Test
    fun failedRequestsEndThePagingWithoutSpendingTheQuota() = runBlocking<Unit> {
        logIn()
        sync()
        val spent = RequestsManager.performedRequestsCount.get()
        server.stop()

        val stats = sync()

        // One try each for the account, the followers, the following and the feed
        assertEquals(4, RequestsManager.performedRequestsCount.get() - spent)
        assertFalse(stats.isCompleted)
    }

    @Test
    fun requestQuotaStopsThePaging() = runBlocking<Unit> {
        logIn()
        // Five requests remain in this hour's quota
        RequestsManager.performedRequestsCount.set(155)

        val stats = sync()

        assertEquals(5, server.requestCount)
        assertFalse(stats.isFollowersFetched && stats.isFollowingFetched && stats.isMediaFetched)
        assertFalse(stats.isCompleted)
    }

    @Test
    fun progressFollowsTheRequestsMadeAfterOldOnesAreCleared() = runBlocking<Unit> {
        val hourAndMore = System.currentTimeMillis() - 61 * 60 * 1000
        repeat(8) { graph.requestsPut()(InstagramRequest(timeMillis = hourAndMore)) }
        SyncCompletedPercentagePutUseCase(graph.preferencesRepository, kotlinx.coroutines.Dispatchers.IO)(55)

        graph.statisticsSyncStatusUpdaterInvoker()()
        withTimeout(10_000) {
            graph.syncCompletedPercentageGet()().first { it.data == 0 }
            graph.requestsCountGet()().first { it.data == 0 }
        }
        delay(300)
        // 16 of the 160 allowed requests
        repeat(16) { graph.requestsPut()(RequestsManager.createRequest()) }

        withTimeout(10_000) { graph.syncCompletedPercentageGet()().first { it.data == 10 } }
    }
}
