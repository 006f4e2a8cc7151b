package com.obriria.db

import com.obriria.db.entity.WeightRecord
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Logged weights: one record per day, plus the initial weight.
 */
interface WeightRepository {
    suspend fun trackWeight(weight: Double, chosenDate: Date, isInit: Boolean)
    suspend fun getWeightRecords(start: Date, end: Date): List<WeightRecord>
    fun getInitW(): Flow<WeightRecord?>
    fun getLastWeight(): Flow<WeightRecord?>
    fun getWeightRecordsList(): Flow<List<WeightRecord>?>
    suspend fun getInitialRecord(): WeightRecord?
    suspend fun getLastRecord(): WeightRecord?
}
