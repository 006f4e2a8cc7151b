/*
 * Emits every row of the users table as a Flow that updates after each change. Writes are
 * inherited from BaseDao.
 */
package com.obnorel.instatracker.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.obnorel.instatracker.data.database.entity.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UsersDao : BaseDao<UserEntity>(){
    @Query("SELECT * FROM users")
    abstract fun getUsers(): Flow<List<UserEntity>>
}
