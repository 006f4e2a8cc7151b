/*
 * Emits every stored comment as a Flow that queries again whenever the comments table changes.
 * Writes come from BaseDao.
 */
package com.obnorel.instatracker.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.obnorel.instatracker.data.database.entity.CommentEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CommentsDao : BaseDao<CommentEntity>() {
    @Query("SELECT * FROM comments")
    abstract fun getComments(): Flow<List<CommentEntity>>
}
