package com.obnorel.instatracker.data

import com.obnorel.instatracker.di.TestAppGraph
import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.model.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The storage rules the sync rests on: cursors and credentials in the preferences, record
 * selection and upserts in Room.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val graph = TestAppGraph(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = graph.appDatabase.close()

    @Test
    fun cursorsAndCredentialsReadNullWhenUnsetOrCleared() = runBlocking<Unit> {
        val prefs = graph.preferencesRepository
        assertNull(prefs.getCsrfToken().first())
        assertNull(prefs.getFeedNextMaxId().first())

        prefs.saveFollowersNextMaxId("QVFE")
        assertEquals("QVFE", prefs.getFollowersNextMaxId().first())
        // The last page leaves no cursor, so the next sync starts from the first page
        prefs.saveFollowersNextMaxId(null)
        assertNull(prefs.getFollowersNextMaxId().first())
        assertEquals(false, prefs.isSyncInProgress().first())
    }

    @Test
    fun statisticsRecordsAreChosenByDateAndCompletion() = runBlocking<Unit> {
        val db = graph.databaseRepository
        assertNull(db.getLastStatisticsRecord().first())
        val oldest = Statistics(date = 1_000, isCompleted = true)
        val middle = Statistics(date = 2_000, isCompleted = true)
        val newest = Statistics(date = 3_000)
        listOf(newest, oldest, middle).forEach { db.upsertStatistics(it) }

        assertEquals(oldest.id, db.getInitialStatisticsRecord().first()!!.id)
        assertEquals(newest.id, db.getLastStatisticsRecord().first()!!.id)
        // The one before the latest completed record
        assertEquals(oldest.id, db.getPreviousCompletedStatisticsRecord().first()!!.id)

        // Completing the newest record moves it into the completed ones, through an update
        db.upsertStatistics(newest.copy(isCompleted = true, followersIds = listOf("1")))
        assertEquals(middle.id, db.getPreviousCompletedStatisticsRecord().first()!!.id)
        assertEquals(listOf("1"), db.getLastStatisticsRecord().first()!!.followersIds)
        assertEquals(3, db.getAllStatisticsRecords().first().size)
    }

    @Test
    fun upsertsUpdateStoredRowsAndAddNewOnes() = runBlocking<Unit> {
        val db = graph.databaseRepository
        db.upsertUsers(listOf(User("1", "old", null, false, null)))
        db.upsertUsers(listOf(User("1", "new", "One", true, null), User("2", "two", null, null, null)))
        assertEquals(listOf("new", "two"), db.getUsers().first().sortedBy { it.userId }.map { it.username })

        db.upsertMediaList(listOf(Media("m1", likesCount = 3)))
        db.upsertMediaItem(Media("m1", likesCount = 3, likesIds = listOf("m11"), likesNextMaxId = "2", isLikesSynced = false))
        val media = db.getMediaList().first().single()
        assertEquals(listOf("m11"), media.likesIds)
        assertEquals("2", media.likesNextMaxId)
        assertNull(db.getAccount("1000").first())
    }
}
