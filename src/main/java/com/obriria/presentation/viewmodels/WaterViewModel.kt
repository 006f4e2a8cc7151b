/*
 * Tracks water intake per date in fixed units of WATER_VIEW_CAPACITY, converting between a count
 * of on-screen water views and a stored amount. Each public method launches in viewModelScope,
 * reads or writes through WaterRepository using the date string from convertCurrentDayToReadable,
 * and publishes results to LiveData fields. waterTrackingMap is a shared per-date cache that the
 * read methods create when it is null. updateWater and updateWaterGlobal dereference it with !!,
 * so one of those reads must run first. waterList is rebuilt as one checked entry per view plus a
 * trailing plus entry.
 */
package com.obriria.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obriria.domain.WaterRepository
import com.obriria.presentation.holder.MainWaterTrackingHolder.Water
import com.obriria.screens.utils.DateUtils.convertCurrentDayToReadable
import com.obriria.screens.utils.DateUtils.getToday

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.launch

class WaterViewModel(
    private val waterRepository: WaterRepository
) : ViewModel() {

    var userWeight = 0.0
    var waterCount = MutableLiveData<Double>()
    var waterActualIntake = MutableLiveData<Double>()
    var waterActualIntakeForToday = MutableLiveData<Double>()
    var waterList = MutableLiveData<MutableList<Water>>()

    /**
     * Maps each formatted date string to the amount last read for it; reading the same date again
     * overwrites its entry.
     */
    var waterTrackingMap = MutableLiveData<HashMap<String, Double>>()
    /**
     * Number of distinct dates cached in waterTrackingMap, published only by the
     * getStoredWaterForDate overloads.
     */
    var waterTrackingMapSize = MutableLiveData<Int>()

    fun updateWater(waterViewsCount: Int, chosenDate: Date) {
        viewModelScope.launch {
            // VIEWS to ACTUAL
            val waterForUpdate = convertWaterViewCountToCapacity(waterViewsCount)

            val formattedDate = convertCurrentDayToReadable(chosenDate.time)
            // The amount for the given views is handed to the repository, and the value is then
            // read back, so the published numbers come from storage rather than from the input.
            waterRepository.addWater(formattedDate, waterForUpdate)

            val waterInteraction = waterRepository.getWaterForDate(formattedDate)
            waterCount.value = waterInteraction

            // Needs a map already created by a read method. Writing into the map in place does not
            // by itself notify observers of waterTrackingMap.
            waterTrackingMap.value!![formattedDate] = waterInteraction

            // The list is built from the caller's view count, not from the value read back from
            // storage.
            updateWaterList(waterViewsCount)

            waterActualIntake.value = waterInteraction

            // Compares the formatted days, so this holds for any instant on the same day as today.
            if (formattedDate == convertCurrentDayToReadable(getToday().time)) {
                val curFormattedDate = convertCurrentDayToReadable(getToday().time)
                val waterRead = waterRepository.getWaterForDate(curFormattedDate)
                waterActualIntakeForToday.value = waterRead
            }
        }
    }

    fun updateWaterGlobal(waterViewsCount: Int) {
        viewModelScope.launch {
            // VIEWS to ACTUAL
            val waterForUpdate = convertWaterViewCountToCapacity(waterViewsCount)

            // Always targets today's key, whatever date the screen is showing.
            var formattedDate = convertCurrentDayToReadable(getToday().time)
            waterRepository.addWater(formattedDate, waterForUpdate)

            formattedDate = convertCurrentDayToReadable(getToday().time)
            val actualWater = waterRepository.getWaterForDate(formattedDate)
            waterActualIntakeForToday.value = actualWater

            waterTrackingMap.value!![formattedDate] = actualWater
        }
    }

    // 12% of the weight, rounded up to whole water views
    fun calculateAllWater(weight: Double): Double {
        // Multiplying and dividing by WATER_VIEW_CAPACITY cancel out, so rounding up applies to
        // 12% of the weight. For a weight of 70, 12×70/100 is 8.4, which rounds up to 9, and
        // 9×0.25 gives 2.25. DECIMAL32 keeps seven significant digits at each step.
        return BigDecimal(12).multiply(BigDecimal(weight), MathContext.DECIMAL32).divide(
            BigDecimal(100), MathContext.DECIMAL32
        ).multiply(BigDecimal(WATER_VIEW_CAPACITY), MathContext.DECIMAL32).divide(
            BigDecimal(WATER_VIEW_CAPACITY),
            MathContext.DECIMAL32
        ).setScale(0, RoundingMode.UP)
            .multiply(BigDecimal(WATER_VIEW_CAPACITY), MathContext.DECIMAL32)
            .setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    private fun updateWaterList(waterViewCount: Int) {
        val waters = emptyList<Water>().toMutableList()
        // A zero or negative count gives a list with only the PLUS entry, while 3 gives three
        // CHECKED entries followed by PLUS.
        if (waterViewCount > 0) {
            for (waters_count in 1..waterViewCount) {
                waters.add(Water(Water.WaterState.CHECKED))
            }
        }
        waters.add(Water(Water.WaterState.PLUS))
        waterList.value = waters
    }

    fun readStoredWater(chosenDate: Date) {
        viewModelScope.launch {
            val formattedDate = convertCurrentDayToReadable(chosenDate.time)
            val waterInteraction = waterRepository.getWaterForDate(formattedDate)
            waterCount.value = waterInteraction

            if (waterTrackingMap.value == null) waterTrackingMap.value = hashMapOf()

            waterTrackingMap.value!![formattedDate] = waterInteraction
            // The stored amount is truncated to whole views, so a stored 0.6 shows as 2 checked
            // views.
            updateWaterList(convertWaterCapacityToViewCount(waterInteraction))
        }
    }

    /**
     * Takes an already formatted date key. The Date and millisecond overloads format the date
     * first and otherwise behave the same way.
     */
    fun getStoredWaterForDate(formattedDate: String) {
        viewModelScope.launch {
            val waterInteraction = waterRepository.getWaterForDate(formattedDate)
            waterCount.value = waterInteraction

            if (waterTrackingMap.value == null) waterTrackingMap.value = hashMapOf()
            waterTrackingMap.value!![formattedDate] = waterInteraction

            // The size counts distinct dates fetched so far, so fetching a date that is already
            // cached leaves it unchanged.
            val countSize = waterTrackingMap.value?.size ?: 0
            waterTrackingMapSize.value = countSize
        }
    }

    fun getStoredWaterForDate(date: Date) {
        viewModelScope.launch {
            val formattedDate = convertCurrentDayToReadable(date.time)
            val waterInteraction = waterRepository.getWaterForDate(formattedDate)
            waterCount.value = waterInteraction

            if (waterTrackingMap.value == null) waterTrackingMap.value = hashMapOf()
            waterTrackingMap.value!![formattedDate] = waterInteraction

            val countSize = waterTrackingMap.value?.size ?: 0
            waterTrackingMapSize.value = countSize
        }
    }

    fun getStoredWaterForDate(timeInMills: Long) {
        viewModelScope.launch {
            val formattedDate = convertCurrentDayToReadable(timeInMills)
            val waterInteraction = waterRepository.getWaterForDate(formattedDate)
            waterCount.value = waterInteraction

            if (waterTrackingMap.value == null) waterTrackingMap.value = hashMapOf()
            waterTrackingMap.value!![formattedDate] = waterInteraction

            val countSize = waterTrackingMap.value?.size ?: 0
            waterTrackingMapSize.value = countSize
        }
    }

    fun setWeight(weight: Double) {
        userWeight = weight
    }

    // waterIntake
    fun readActualWaterForPresenters(chosenDate: Date) {
        viewModelScope.launch {
            val formattedDate = convertCurrentDayToReadable(chosenDate.time)
            val waterInteraction = waterRepository.getWaterForDate(formattedDate)
            waterActualIntake.value = waterInteraction
        }
    }

    fun readActualWaterForToday(todayDate: Date) {
        viewModelScope.launch {
            val formattedDate = convertCurrentDayToReadable(todayDate.time)
            val waterInteraction = waterRepository.getWaterForDate(formattedDate)
            waterActualIntakeForToday.value = waterInteraction
        }
    }

    private fun convertWaterCapacityToViewCount(waterCapacity: Double): Int {
        // toInt truncates toward zero, so any partial view is dropped.
        return (waterCapacity / WATER_VIEW_CAPACITY).toInt()
    }

    private fun convertWaterViewCountToCapacity(waterViewCount: Int): Double {
        return waterViewCount * WATER_VIEW_CAPACITY
    }

    companion object {
        /**
         * Amount represented by one water view, the unit used for every conversion and for
         * rounding in calculateAllWater.
         */
        const val WATER_VIEW_CAPACITY = 0.25
    }
}
