/*
 * Stores daily weight entries plus one initial weight in Realm, exposing them as suspend lookups
 * or as Flows that re-emit on database changes. trackWeight is the only writer. Regular entries
 * are matched by their day string, while the initial entry is pinned to Date(1), so date-sorted
 * queries place it before real entries. Each Flow runs a live query, sends its current value, then
 * registers a change listener that sends again on every update. That listener is removed in
 * awaitClose when collection stops. Suspend readers return detached copies made with
 * copyFromRealm.
 */
package com.obriria.db.repository

import com.obriria.db.WeightRepository
import com.obriria.db.entity.WeightRecord
import com.obriria.screens.utils.DateUtils
import com.obriria.utils.CalendarGraphHelper

import io.realm.Realm
import io.realm.Sort

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import io.realm.RealmChangeListener
import io.realm.RealmResults

class WeightRepositoryImpl(private val realm: Realm) : WeightRepository {

    override suspend fun trackWeight(weight: Double, chosenDate: Date, isInit: Boolean) {
        // Matching on this day string rather than the exact Date means a second entry on the same
        // day overwrites the first instead of adding a row.
        val readableDate = STORED_FORMAT.format(chosenDate)
        realm.executeTransaction {
            // The initial entry is found by its flag alone, so its stored date plays no part in
            // the lookup.
            val weightRecord = if (isInit) {
                it.where(WeightRecord::class.java)
                    .equalTo("isInitial", true)
                    .findFirst()
            } else {
                it.where(WeightRecord::class.java)
                    .equalTo("readableDate", readableDate)
                    .equalTo("isInitial", false)
                    .findFirst()
            }?.let { weightRecordLocal ->
                // The initial record is always kept at Date(1)
                if (isInit && weightRecordLocal.date != Date(1)) {
                    // A misplaced initial record is deleted and replaced by a fresh one at
                    // Date(1); weight and flag are set on it below.
                    weightRecordLocal.deleteFromRealm()
                    WeightRecord().apply {
                        this.date = Date(1)
                        this.readableDate = STORED_FORMAT.format(Date(1))
                    }
                } else {
                    weightRecordLocal
                }
            } ?: WeightRecord().apply {
                date = if (isInit) Date(1) else chosenDate
                this.readableDate = if (isInit) STORED_FORMAT.format(Date(1)) else readableDate
            }
            weightRecord.weight = weight
            weightRecord.isInitial = isInit
            it.insertOrUpdate(weightRecord)
        }
    }

    override suspend fun getWeightRecords(
        start: Date,
        end: Date
    ): List<WeightRecord> {
        var detachedWeightRecords: List<WeightRecord> = mutableListOf()
        realm.executeTransaction {
            // Widening to start and end of day includes entries stamped at any time within the
            // first and last day.
            val startDay = DateUtils.getStartOfDay(start)
            val endDay = DateUtils.getEndOfDay(end)
            val weightRecords = it.where(WeightRecord::class.java)
                .between("date", startDay, endDay).findAll()
            // Copying detaches the results, so the returned list stays readable after the
            // transaction ends.
            detachedWeightRecords = realm.copyFromRealm(weightRecords)
        }
        return detachedWeightRecords
    }

    override fun getInitW(): Flow<WeightRecord?> = callbackFlow {
        val records = realm.where(WeightRecord::class.java)
            .equalTo("isInitial", true)
            .sort("date", Sort.DESCENDING)
            .findAll()
        // trySendBlocking holds the Realm thread until the channel accepts the value.
        trySendBlocking(records.firstOrNull() ?: WeightRecord())
        val listener = RealmChangeListener<RealmResults<WeightRecord>> { t ->
            trySendBlocking(t.firstOrNull() ?: WeightRecord())
        }
        records.addChangeListener(listener)
        awaitClose(records::removeAllChangeListeners)
    }

    override fun getLastWeight(): Flow<WeightRecord?> = callbackFlow {
        val weightRecords = realm.where(WeightRecord::class.java)
            .equalTo("isInitial", false)
            .sort("date", Sort.ASCENDING)
            .findAll()
        // Ascending order by date makes the last element the newest regular entry.
        val weightRecord = weightRecords.lastOrNull() ?: WeightRecord()
        trySendBlocking(weightRecord)
        val listener = RealmChangeListener<RealmResults<WeightRecord>> { t ->
            trySendBlocking(t.lastOrNull() ?: WeightRecord())
        }
        weightRecords.addChangeListener(listener)
        awaitClose(weightRecords::removeAllChangeListeners)
    }

    override fun getWeightRecordsList(): Flow<List<WeightRecord>?> = callbackFlow {
        val bounds = CalendarGraphHelper.getStartEndDateBounds()
        val records = realm.where(WeightRecord::class.java)
            .between("date", bounds.start, bounds.end)
            .findAll()
        val listener = RealmChangeListener<RealmResults<WeightRecord>> { t ->
            trySendBlocking(t.toList())
        }
        // Unlike the other flows, no placeholder is sent; a range with no records emits an empty
        // list.
        trySendBlocking(records.toList())
        records.addChangeListener(listener)
        awaitClose(records::removeAllChangeListeners)
    }

    /**
     * Falls back to the earliest record of any kind when no initial entry exists.
     */
    override suspend fun getInitialRecord(): WeightRecord? = realm.where(WeightRecord::class.java)
        .equalTo("isInitial", true)
        .sort("date", Sort.DESCENDING)
        .findFirst()?.let {
            realm.copyFromRealm(it)
        } ?: realm.where(WeightRecord::class.java)
        .sort("date", Sort.ASCENDING)
        .findFirst()?.let {
            realm.copyFromRealm(it)
        }

    /**
     * Includes the initial entry, but since it sits at Date(1) it is returned only when it is the
     * sole record.
     */
    override suspend fun getLastRecord(): WeightRecord? = realm.where(WeightRecord::class.java)
        .sort("date", Sort.DESCENDING)
        .findFirst()?.let {
            realm.copyFromRealm(it)
        }

    companion object {
        /**
         * Locale.US keeps the day key's digits and format independent of the device locale.
         */
        private val STORED_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
