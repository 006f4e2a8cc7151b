/*
 * Supplies shared Room write operations for every DAO, where inserts skip conflicting rows and
 * upserts are built on top of those inserts. Each upsert inserts first, then updates only the rows
 * Room reports as ignored.
 */
package com.obnorel.instatracker.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.IGNORE
import androidx.room.Update

@Dao
abstract class BaseDao<T> {

    @Insert(onConflict = IGNORE)
    abstract suspend fun insert(obj: T) : Long

    @Insert(onConflict = IGNORE)
    abstract suspend fun insert(obj: List<T>) : List<Long>

    @Update
    abstract suspend fun update(obj: T)

    @Update
    abstract suspend fun update(obj: List<T>)

    @Delete
    abstract suspend fun delete(obj: T)

    open suspend fun upsert(obj: T) {
        val id: Long = insert(obj)
        // Room returns -1 for a row skipped on conflict, so that row is updated instead.
        if (id == -1L) {
            update(obj)
        }
    }

    open suspend fun upsert(objList: List<T>) {
        val insertResult = insert(objList)
        val updateList = ArrayList<T>()

        // insertResult matches objList by index, so results [5, -1, 7] send only objList[1] to
        // update.
        for (i in insertResult.indices) {
            if (insertResult[i] == -1L) {
                updateList.add(objList[i])
            }
        }

        if (updateList.isEmpty()) return
        update(updateList)
    }
}
