/*
 * Keeps a row of water items in step with the amount of water stored for each day, where each item
 * stands for a fixed capacity, and publishes the row and the totals through LiveData. The number
 * of items comes from an explicit goal or, if no goal is set, from the user's weight.
 * initializeWaterItemsStates rebuilds the row with every item empty, and readStoredWater then
 * fills it from the stored amount and places the plus. Taps go through updateWaterItemState, which
 * sets animated states, trims extra items and saves the filled count as the day's amount;
 * replaceAnimatedStatesWithStatic later settles those states.
 */
package com.obriria.watertracking

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obriria.db.repository.AFRealmDatabase
import com.obriria.db.repository.UserRepositoryImpl
import com.obriria.domain.WaterRepository
import com.obriria.screens.utils.DateUtils
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Date
import kotlinx.coroutines.launch

class WaterTrackingViewModel(private val waterRepository: WaterRepository
) : ViewModel(){

    companion object {
        /**
         * The capacity one item stands for, and the default amount trackWater adds. Every
         * conversion between an amount and an item count uses it.
         */
        internal const val DEFAULT_WATER_VIEW_CAPACITY = 0.25
    }


    /**
     * The number of items the goal needs. Items whose index is at or above it are extras, kept
     * only while they are filled or carry the plus.
     */
    internal var basicItemsCount = 0

    /**
     * A value of 0.0 means no explicit goal is set, so calculateAllWater falls back to the user's
     * weight. setWaterGoal ignores values that are not positive.
     */
    private var waterGoal = 0.0

    /**
     * Every post passes the same mutable waterItemsStates list object, not a snapshot of it.
     */
    val waterItemsStatesLiveData: MutableLiveData<List<WaterItem>> = MutableLiveData()
    /**
     * Holds the filled items and the goal items, each converted to capacity, so both values are
     * multiples of DEFAULT_WATER_VIEW_CAPACITY.
     */
    val trackedWaterTodayLiveData: MutableLiveData<Pair<Double, Double>> = MutableLiveData()
    /**
     * Holds the stored amount for the chosen date and the goal amount, as read by
     * readCurrentWaterData.
     */
    val trackedWaterForDate: MutableLiveData<Pair<Double, Double>> = MutableLiveData()

    private val userRepository: UserRepositoryImpl by lazy {
        (AFRealmDatabase.getInstance()).getUserRepository()
    }

    /**
     * Items are created with index fields that follow their list positions, but trimming matches
     * on the index field.
     */
    private val waterItemsStates: MutableList<WaterItem> = mutableListOf()
    /**
     * The day the row shows. readStoredWater sets it, and trackWater compares the chosen date
     * against it.
     */
    private var currentDate = DateUtils.getToday()

    /**
     * The row must be rebuilt before readStoredWater runs, because that method writes into it by
     * position. If no weight is stored, the row stays empty and readStoredWater builds it from a
     * basicItemsCount of 0.
     */
    init {
        initializeWaterItemsStates()
        readStoredWater(currentDate)
    }

    /**
     * Handles a tap on the item at position. Taps past the plus fill every item up to the tapped
     * one, a tap on the plus fills that item, and a tap before the plus empties items back to the
     * tapped one, which then takes the plus. The count of filled items is then saved as the day's
     * amount.
     */
    fun updateWaterItemState(position: Int, chosenDate: Date = DateUtils.getToday()) {
            if (position < waterItemsStates.size) {
                // Position of the item currently showing the plus sign
                val newPlusPosition = waterItemsStates.indexOfFirst { it.state == WaterItemState.AquaPlus
                        || it.state == WaterItemState.AquaPlusInLR
                        || it.state == WaterItemState.AquaPlusInRLWithFilled }
                // When the last item is tapped, a new empty item is appended so that position + 1
                // exists to take the plus.
                if (position == waterItemsStates.size - 1) waterItemsStates.add(
                    WaterItem(
                        position + 1,
                        WaterItemState.AquaMarkStaticEmpty
                    )
                )
                if (newPlusPosition == position) {
                    waterItemsStates[position].state = WaterItemState.AquaPlusOutLROverlap
                    waterItemsStates[position + 1].state = WaterItemState.AquaPlusInLR
                }
                // For example, with the plus at 3, a tap on 5 sets items 3 and 4 to AquaMarkIn,
                // item 5 to filled and item 6 to the plus.
                if (position > newPlusPosition) {
                    waterItemsStates.subList(newPlusPosition, position)
                        .forEach { it.state = WaterItemState.AquaMarkIn }
                    waterItemsStates[position].state = WaterItemState.AquaPlusOutLROverlap
                    waterItemsStates[position + 1].state = WaterItemState.AquaPlusInLR
                }
                // For example, with the plus at 5, a tap on 2 makes item 2 the plus, sets items 3
                // and 4 to AquaMarkOut and moves the plus out of item 5. Only items 0 and 1 stay
                // counted as filled.
                if (position < newPlusPosition) {
                    waterItemsStates[newPlusPosition].state = WaterItemState.AquaPlusOutRL
                    waterItemsStates[position].state = WaterItemState.AquaPlusInRLWithFilled
                    waterItemsStates.subList(position + 1, newPlusPosition)
                        .forEach { it.state = WaterItemState.AquaMarkOut }
                }
                // Extra items are dropped past whichever is larger, the plus or the last goal
                // item. For example, with a goal of 8 and the plus moved back to 5, items with
                // index 8 and above are removed.
                if (waterItemsStates.size > basicItemsCount) {
                    val newPlusPosition = waterItemsStates.indexOfFirst { it.state == WaterItemState.AquaPlus
                            || it.state == WaterItemState.AquaPlusInLR
                            || it.state == WaterItemState.AquaPlusInRLWithFilled }
                    waterItemsStates.removeAll { it.index > if(newPlusPosition > basicItemsCount -1) newPlusPosition else basicItemsCount -1 }
                }
                waterItemsStatesLiveData.postValue(waterItemsStates)
                // The tapped plus item in AquaPlusInRLWithFilled is not counted, so the saved
                // amount covers only the items before it.
                val isMarkActive = { item: WaterItem ->
                    item.state == WaterItemState.AquaMarkStatic || item.state == WaterItemState.AquaMarkIn || item.state == WaterItemState.AquaPlusOutLROverlap
                }
                // The amount passed on is the whole amount derived from the count, not an
                // increment.
                updateWater(
                    waterItemsCount = waterItemsStates.count(isMarkActive),
                    chosenDate = chosenDate
                )
            }
    }

    /**
     * The row is rebuilt with the new goal and refilled for the day currently shown.
     */
    fun setWaterGoal(waterGoal: Double) {
        if(waterGoal > 0) {
            this.waterGoal = waterGoal
            initializeWaterItemsStates()
            readStoredWater(currentDate)
        }
    }

    /**
     * Resizes the row to a goal recomputed from the weight, or taken from waterGoal, without
     * clearing it. If no weight is stored, nothing changes.
     */
    fun fetchWaterGoalUpdates(chosenDate: Date = DateUtils.getToday()) {
        val userWeight = userRepository.user.tutorialAnswers?.weight ?: return
        val allWaterViewCount = convertWaterCapacityToViewCount(calculateAllWater(userWeight))
        if(allWaterViewCount <= basicItemsCount) {
            // Filled glasses and the item carrying the plus sign are kept even past the new count,
            // so nothing tracked and not the plus is lost.
            waterItemsStates.removeAll { it.index > allWaterViewCount -1 && it.state != WaterItemState.AquaPlus
                    && it.state != WaterItemState.AquaPlusInRLWithFilled
                    && it.state != WaterItemState.AquaPlusInLR
                    && it.state != WaterItemState.AquaMarkStatic
                    && it.state != WaterItemState.AquaMarkIn
                    && it.state != WaterItemState.AquaPlusOutLROverlap }
        } else {
            // This branch runs only when the new count is above basicItemsCount, so diff is at
            // least 1.
            val diff = allWaterViewCount - basicItemsCount
            if(diff > 0) {
                // Indices the day already holds, such as glasses past the old goal, are not added
                // again.
                for(newEmptyItemIndex in 0 until diff) {
                    if (waterItemsStates.none { it.index == basicItemsCount + newEmptyItemIndex })
                        waterItemsStates.add(WaterItem(basicItemsCount + newEmptyItemIndex, WaterItemState.AquaMarkStaticEmpty))
                }
            }
        }
        // basicItemsCount is updated only after the trim or the additions, because both of them
        // compare against the old count.
        basicItemsCount = allWaterViewCount
        waterItemsStatesLiveData.postValue(waterItemsStates)

        val isMarkActive = { item: WaterItem ->
            item.state == WaterItemState.AquaMarkStatic || item.state == WaterItemState.AquaMarkIn || item.state == WaterItemState.AquaPlusOutLROverlap
        }
        updateTrackedWater(waterItemsStates.count(isMarkActive))
    }

    /**
     * Returns 0.0 when no goal is set and no weight is stored.
     */
    fun getAllWaterCapacity(): Double {
        return if (waterGoal == 0.0) {
            val userWeight = userRepository.user.tutorialAnswers?.weight ?: return 0.0
            calculateAllWater(userWeight)
        } else {
            waterGoal
        }
    }

    /**
     * Expects a row just rebuilt by initializeWaterItemsStates, as each caller here provides. The
     * stored amount is truncated to whole items.
     */
    fun readStoredWater(chosenDate: Date) {
        viewModelScope.launch {
            currentDate = chosenDate
            val stringTodayDate = DateUtils.convertCurrentDayToReadable(chosenDate.time)
            val totalWaterForDate = waterRepository.getWaterForDate(stringTodayDate)
            val totalViewsForDate = convertWaterCapacityToViewCount(totalWaterForDate)
            val diff = totalViewsForDate - basicItemsCount
            // The row is grown so that index totalViewsForDate exists for the plus. For example,
            // with a goal of 8 and 2.25 stored, there are 9 views, so indices 8 and 9 are added,
            // items 0 to 8 are filled and item 9 takes the plus.
            if (totalViewsForDate >= basicItemsCount) {
                if(diff >= 0) {
                    for (newStateItemIndex in 0..diff) {
                        waterItemsStates.add(WaterItem(basicItemsCount + newStateItemIndex, WaterItemState.AquaMarkStaticEmpty))
                    }
                }
            }
            if (totalViewsForDate > 0) {
                for (stateItemIndex in 0 until totalViewsForDate) {
                    waterItemsStates[stateItemIndex].state = WaterItemState.AquaMarkStatic
                }
            }
            waterItemsStates[totalViewsForDate].state = WaterItemState.AquaPlus
            waterItemsStatesLiveData.postValue(waterItemsStates)
            updateTrackedWater(totalViewsForDate)
        }
    }

    fun readCurrentWaterData(chosenDate: Date = DateUtils.getToday()) {
        viewModelScope.launch {
            // If no weight is stored, a weight of 20.0 is used. With no goal set, that gives a
            // goal of 0.75.
            val userWeight = userRepository.user.tutorialAnswers?.weight ?: 20.0
            val stringChosenDate = DateUtils.convertCurrentDayToReadable(chosenDate.time)
            val todayWaterAmount = waterRepository.getWaterForDate(stringChosenDate)
            val allWater = calculateAllWater(userWeight)
            trackedWaterForDate.postValue(Pair(todayWaterAmount, allWater))
        }
    }

    /**
     * Adds the capacity to the amount already stored for chosenDate, then refreshes
     * trackedWaterForDate. The row is rebuilt only when chosenDate is the day it shows, compared
     * as readable strings.
     */
    fun trackWater(capacity: Double = DEFAULT_WATER_VIEW_CAPACITY, chosenDate: Date = DateUtils.getToday()) {
        viewModelScope.launch {
            val stringCurrentDate = DateUtils.convertCurrentDayToReadable(currentDate.time)
            val stringChosenDate = DateUtils.convertCurrentDayToReadable(chosenDate.time)
            val todayWaterAmount = waterRepository.getWaterForDate(stringChosenDate)
            val newWaterAmount = todayWaterAmount + capacity
            waterRepository.addWater(stringChosenDate, newWaterAmount)
            readCurrentWaterData(chosenDate)
            Log.d("watertracking", chosenDate.toString() + " " + currentDate.toString())
            if(stringCurrentDate.equals(stringChosenDate, ignoreCase = true)) {
                initializeWaterItemsStates()
                readStoredWater(chosenDate)
            }
        }
    }

    fun initializeWaterItemsStates() {
        val userWeight = userRepository.user.tutorialAnswers?.weight ?: return
        val allWaterValue = calculateAllWater(userWeight)
        waterItemsStates.clear()
        basicItemsCount = convertWaterCapacityToViewCount(allWaterValue)
        createEmptyItems(basicItemsCount)
        Log.d("watertracking", basicItemsCount.toString())
    }

    /**
     * Settles each animated state into its resting state: filled, empty or plus. The when is an
     * expression, so it must cover every WaterItemState, and any new state has to be mapped here.
     */
    fun replaceAnimatedStatesWithStatic() {
        waterItemsStates
            .map { waterItem ->
                waterItem.state = when (waterItem.state) {

                    WaterItemState.AquaMarkStatic,
                    WaterItemState.AquaMarkIn,
                    WaterItemState.AquaPlusOutLROverlap -> WaterItemState.AquaMarkStatic

                    WaterItemState.AquaMarkOut,
                    WaterItemState.AquaPlusOutRL,
                    WaterItemState.AquaMarkStaticEmpty -> WaterItemState.AquaMarkStaticEmpty

                    WaterItemState.AquaPlus,
                    WaterItemState.AquaPlusInRLWithFilled,
                    WaterItemState.AquaPlusInLR -> WaterItemState.AquaPlus
                }
                waterItem
            }
            .toMutableList()
            .also {
                // Clearing the list is harmless, because map built a separate list that still
                // holds the items.
                waterItemsStates.clear()
                waterItemsStates.addAll(it)
                waterItemsStatesLiveData.postValue(waterItemsStates)
            }
    }

    /**
     * Runs asynchronously: the repository write and the totals post happen after the tap handler
     * has returned.
     */
    private fun updateWater(waterItemsCount: Int, chosenDate: Date) {
        viewModelScope.launch {
            val waterCapacity = convertWaterViewCountToCapacity(waterItemsCount)
            val stringCurrentDate = DateUtils.convertCurrentDayToReadable(chosenDate.time)
            waterRepository.addWater(stringCurrentDate, waterCapacity)
            updateTrackedWater(waterItemsCount)
        }
    }

    private fun updateTrackedWater(waterItemsCount: Int) {
        val todayTrackedWater = convertWaterViewCountToCapacity(waterItemsCount)
        // The goal total comes from basicItemsCount, so extras past the goal are not included in
        // it.
        val allProgress = convertWaterViewCountToCapacity(basicItemsCount)
        trackedWaterTodayLiveData.postValue(Pair(todayTrackedWater, allProgress))
    }

    private fun createEmptyItems(itemsCount: Int) {
        (0 until itemsCount)
            .map { WaterItem(it, WaterItemState.AquaMarkStaticEmpty) }
            .let {
                waterItemsStates.addAll(it)
                waterItemsStatesLiveData.postValue(waterItemsStates)
            }
    }

    // Without an explicit goal: 12% of the weight, rounded up to whole view capacities
    private fun calculateAllWater(weight: Double): Double =
            if(waterGoal == 0.0) {
                // For a weight of 70: 12 × 70 / 100 = 8.4, multiplied and divided by 0.25 it stays
                // 8.4, rounded up it becomes 9, and 9 × 0.25 gives 2.25.
                BigDecimal(12).multiply(BigDecimal(weight), MathContext.DECIMAL32)
                    .divide(BigDecimal(100), MathContext.DECIMAL32)
                    .multiply(BigDecimal(DEFAULT_WATER_VIEW_CAPACITY), MathContext.DECIMAL32)
                    .divide(BigDecimal(DEFAULT_WATER_VIEW_CAPACITY), MathContext.DECIMAL32)
                    .setScale(0, RoundingMode.UP).multiply(BigDecimal(DEFAULT_WATER_VIEW_CAPACITY), MathContext.DECIMAL32)
                    .setScale(2, RoundingMode.HALF_UP)
                    .toDouble()
            } else {
                waterGoal
            }

    /**
     * Truncates toward zero. For example, 2.3 / 0.25 = 9.2 gives 9 items, and any amount below
     * 0.25 gives 0.
     */
    private fun convertWaterCapacityToViewCount(waterCapacity: Double) =
        (waterCapacity / DEFAULT_WATER_VIEW_CAPACITY).toInt()

    private fun convertWaterViewCountToCapacity(waterViewsCount: Int) =
        waterViewsCount * DEFAULT_WATER_VIEW_CAPACITY
}
