package com.obriria.watertracking

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.obriria.afbilling.R
import com.obriria.data.AFDataManager
import com.obriria.db.entity.WaterRecord
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.presentation.viewmodels.BaseViewModelFactory
import com.obriria.screens.profile.WeightUnit
import com.obriria.screens.utils.DateUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Water tracking as a caller hosts it: the card layout bound by WaterTrackingViewHolder to the
 * view model the SDK's factory builds.
 */
@RunWith(RobolectricTestRunner::class)
class WaterTrackingTest {

    private lateinit var activity: AppCompatActivity
    private val today get() = DateUtils.convertCurrentDayToReadable(DateUtils.getToday().time)

    @Before
    fun setUp() {
        AFDataManager.getInstance().initialize(RuntimeEnvironment.getApplication(), R.xml.remote_config_defaults, false, "release")
        val database = AFRealmDatabase.getInstance()
        database.realm.executeTransaction { it.where(WaterRecord::class.java).findAll().deleteAllFromRealm() }
        // 12 % of 70 kg is 8.4 l, rounded up to whole 0.25 l glasses: 2.25 l in 9 glasses.
        database.userRepository.setWeightValues(70.0, WeightUnit.KG)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun hostCard(): Pair<WaterTrackingViewModel, View> {
        val card = LayoutInflater.from(activity).inflate(R.layout.layout_water_tracking, null)
        activity.setContentView(card)
        val viewModel = ViewModelProvider(activity, BaseViewModelFactory.getInstance())[WaterTrackingViewModel::class.java]
        WaterTrackingViewHolder(card, viewModel, activity)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel to card
    }

    private fun RecyclerView.tap(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun storedLitres() = runBlocking { AFRealmDatabase.getInstance().waterRepository.getWaterForDate(today) }

    @Test
    fun aGlassIsAddedAndTheGoalShown() {
        val (_, card) = hostCard()
        val goal = card.findViewById<TextView>(R.id.tvGoal)
        val glasses = card.findViewById<RecyclerView>(R.id.rvWaterTracking)
        assertEquals("0.00 of 2.25 L", goal.text.toString())
        assertEquals(9, glasses.adapter!!.itemCount)

        glasses.tap(0)

        assertEquals(0.25, storedLitres(), 0.0)
        assertEquals("0.25 of 2.25 L", goal.text.toString())
    }

    @Test
    fun tappingPastThePlusFillsUpToTheTapAndTappingBackEmpties() {
        val (viewModel, card) = hostCard()
        val glasses = card.findViewById<RecyclerView>(R.id.rvWaterTracking)

        glasses.tap(3)
        assertEquals(1.0, storedLitres(), 0.0)
        viewModel.replaceAnimatedStatesWithStatic()
        glasses.tap(1)
        assertEquals(0.25, storedLitres(), 0.0)

        // Filling every glass adds one more for the plus sign, past the goal.
        viewModel.replaceAnimatedStatesWithStatic()
        glasses.tap(8)
        assertEquals(2.25, storedLitres(), 0.0)
        assertEquals(10, glasses.adapter!!.itemCount)
    }

    @Test
    fun aGrownGoalAddsOnlyTheGlassesTheDayLacks() {
        val (viewModel, card) = hostCard()
        // Every glass of the 9 filled: the plus sign stands on a tenth.
        card.findViewById<RecyclerView>(R.id.rvWaterTracking).tap(8)
        viewModel.replaceAnimatedStatesWithStatic()

        // 12 % of 90 kg is 10.8 l: 11 glasses.
        AFRealmDatabase.getInstance().userRepository.setWeightValues(90.0, WeightUnit.KG)
        viewModel.fetchWaterGoalUpdates()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals((0..10).toList(), viewModel.waterItemsStatesLiveData.value!!.map { it.index })
    }

    @Test
    fun aLoweredGoalKeepsTheFilledGlasses() {
        val (viewModel, card) = hostCard()
        card.findViewById<RecyclerView>(R.id.rvWaterTracking).tap(8)
        viewModel.replaceAnimatedStatesWithStatic()

        // 12 % of 50 kg is 6 l: 6 glasses, fewer than the 9 filled.
        AFRealmDatabase.getInstance().userRepository.setWeightValues(50.0, WeightUnit.KG)
        viewModel.fetchWaterGoalUpdates()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals((0..9).toList(), viewModel.waterItemsStatesLiveData.value!!.map { it.index })
        assertEquals(2.25, storedLitres(), 0.0)
    }

    @Test
    fun anExplicitGoalReplacesTheWeightGoal() {
        val (viewModel, card) = hostCard()
        viewModel.setWaterGoal(3.0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12, card.findViewById<RecyclerView>(R.id.rvWaterTracking).adapter!!.itemCount)
        assertEquals(3.0, viewModel.getAllWaterCapacity(), 0.0)
        // A goal of zero or less keeps the one set.
        viewModel.setWaterGoal(0.0)
        assertEquals(3.0, viewModel.getAllWaterCapacity(), 0.0)
    }
}
