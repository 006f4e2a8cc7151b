package com.obnorel.instatracker.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.obnorel.instatracker.data.database.entity.RequestEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RequestsDao : BaseDao<RequestEntity>(){
    /**
     * Counts every stored request; the flow emits again after each write to the table.
     */
    @Query("SELECT count(*) FROM requests")
    abstract fun getCount(): Flow<Int>

    @Query("DELETE FROM requests WHERE requests.timeMillis < :timeMillisBefore")
    abstract suspend fun clearBeforeTime(timeMillisBefore: Long)

    /**
     * A plain blocking call, neither suspend nor Flow, so call it off the main thread.
     */
    @Query("SELECT count(*) FROM requests WHERE requests.timeMillis >= :timeMillisAfter")
    abstract fun getCountAfterTime(timeMillisAfter: Long): Int
}
