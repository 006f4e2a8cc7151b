/*
 * Emits the account row whose userId matches, as a Flow that runs again when the account table
 * changes. Writes are inherited from BaseDao.
 */
package com.obnorel.instatracker.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.obnorel.instatracker.data.database.entity.AccountEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AccountDao : BaseDao<AccountEntity>() {
    @Query("SELECT * FROM account WHERE userId = :userId")
    abstract fun getAccount(userId: String): Flow<AccountEntity>
}
