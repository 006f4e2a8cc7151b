package com.obriria.db

import android.app.Application
import com.obriria.screens.profile.WeightUnit
import com.obriria.data.startSdk
import com.obriria.db.repository.AFRealmDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AFRealmDatabaseTest {

    private fun day(dayOfMonth: Int, hour: Int): Date = Calendar.getInstance().apply {
        set(2026, Calendar.MARCH, dayOfMonth, hour, 0, 0)
    }.time

    @Test
    fun weightsAreKeptOnePerDayBesideTheInitialWeight() = runBlocking {
        startSdk()
        val weights = AFRealmDatabase.getInstance().weightRepository

        weights.trackWeight(80.0, day(1, 9), true)
        weights.trackWeight(79.0, day(2, 9), false)
        weights.trackWeight(78.5, day(2, 21), false)
        weights.trackWeight(78.0, day(3, 9), false)

        val records = weights.getWeightRecords(day(1, 0), day(3, 0))
        assertEquals(listOf(78.5, 78.0), records.filter { !it.isInitial }.sortedBy { it.date }.map { it.weight })
        assertEquals(80.0, weights.getInitialRecord()!!.weight, 0.0)
        assertEquals(80.0, weights.getInitW().first()!!.weight, 0.0)
        assertEquals(78.0, weights.getLastRecord()!!.weight, 0.0)
        assertEquals(78.0, weights.getLastWeight().first()!!.weight, 0.0)
    }

    @Test
    fun theSingleUserKeepsTheTutorialAnswers() {
        startSdk()
        val users = AFRealmDatabase.getInstance().userRepository

        users.setName("Alex")
        users.setAge(31)
        users.setWeightValues(64.5, WeightUnit.KG)

        assertTrue(users.isExistUser())
        assertEquals("Alex", users.user.name)
        assertEquals(31, users.user.tutorialAnswers!!.age)
        assertEquals(64.5, users.getTutorialAnswersForUser()!!.weight, 0.0)
        assertEquals(WeightUnit.KG, users.user.tutorialAnswers!!.weightUnit)
    }
}
