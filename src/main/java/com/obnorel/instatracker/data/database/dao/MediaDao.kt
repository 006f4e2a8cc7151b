/*
 * Emits every row of the media table as a Flow, again after each change. Writes come from BaseDao.
 */
package com.obnorel.instatracker.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.obnorel.instatracker.data.database.entity.MediaEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MediaDao : BaseDao<MediaEntity>(){
    @Query("SELECT * FROM media")
    abstract fun getMedia(): Flow<List<MediaEntity>>
}
