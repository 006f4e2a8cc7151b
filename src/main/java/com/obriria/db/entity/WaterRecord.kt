package com.obriria.db.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Litres of water drunk on one day ("yyyy-MM-dd").
 */
open class WaterRecord : RealmObject() {
    @PrimaryKey
    var day: String = ""
    var litres: Double = 0.0
}
