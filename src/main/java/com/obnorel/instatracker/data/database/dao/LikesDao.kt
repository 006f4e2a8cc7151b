/*
 * Emits every row of the likes table as a Flow, again after each change. Writes come from BaseDao.
 */
package com.obnorel.instatracker.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.obnorel.instatracker.data.database.entity.LikeEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LikesDao : BaseDao<LikeEntity>(){
    @Query("SELECT * FROM likes")
    abstract fun getLikes(): Flow<List<LikeEntity>>
}
