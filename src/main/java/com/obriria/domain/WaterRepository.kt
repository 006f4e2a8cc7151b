package com.obriria.domain

/**
 * Litres of water drunk per day; a day is the "yyyy-MM-dd" string of its date.
 */
interface WaterRepository {
    /**
     * Stores litres as the day's amount (callers pass the new total).
     */
    suspend fun addWater(day: String, litres: Double)
    suspend fun getWaterForDate(day: String): Double
}
