/*
 * Stores one weight entry in Realm with its date, a display string and a flag marking the initial
 * entry.
 */
package com.obriria.db.entity

import io.realm.RealmObject

import java.util.Date

open class WeightRecord : RealmObject() {

    var date = Date()
    var weight = 0.0
    var readableDate : String = ""
    var isInitial = false

    /**
     * isInitial is left out of both equals and hashCode, so two records differing only in that
     * flag compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WeightRecord

        if (date != other.date) return false
        if (weight != other.weight) return false
        if (readableDate != other.readableDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + readableDate.hashCode()
        return result
    }

}
