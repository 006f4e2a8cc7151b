package com.obriria.db.repository

import com.obriria.db.entity.WaterRecord
import com.obriria.domain.WaterRepository
import io.realm.Realm

class WaterRepositoryImpl(private val realm: Realm) : WaterRepository {

    override suspend fun addWater(day: String, litres: Double) {
        realm.executeTransaction {
            val record = it.where(WaterRecord::class.java).equalTo("day", day).findFirst()
                ?: WaterRecord().apply { this.day = day }
            record.litres = litres
            it.insertOrUpdate(record)
        }
    }

    override suspend fun getWaterForDate(day: String): Double =
        realm.where(WaterRecord::class.java).equalTo("day", day).findFirst()?.litres ?: 0.0
}
