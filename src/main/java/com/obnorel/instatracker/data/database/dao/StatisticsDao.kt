/*
 * Reads statistics records, either all of them sorted by date ascending or one of them, each as a
 * Flow that emits again when the table changes. Writes come from BaseDao.
 */
package com.obnorel.instatracker.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.obnorel.instatracker.data.database.entity.StatisticsEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class StatisticsDao : BaseDao<StatisticsEntity>() {
    @Query("SELECT * FROM statistics ORDER BY date ASC")
    abstract fun getStatisticsRecords(): Flow<List<StatisticsEntity>>

    /**
     * Looks up a record by its id.
     */
    @Query("SELECT * FROM statistics WHERE id = :id")
    abstract fun getStatistics(id:Int): Flow<StatisticsEntity>
}
