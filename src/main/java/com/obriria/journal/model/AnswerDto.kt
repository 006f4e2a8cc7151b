/*
 * Realm-stored form of an answer with dbId as primary key; toAnswerDto and toAnswer convert
 * between this and Answer.
 */
package com.obriria.journal.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AnswerDto : RealmObject() {
    @PrimaryKey
    var dbId: String = ""

    var title: String? = null
    var value: Int? = null
    var emoji: String? = null
    var isValued: Boolean? = null
}
