package com.obriria.screens.profile

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored tutorial answers of the single user; gender and units are kept by their enum names.
 */
open class TutorialAnswers : RealmObject() {

    @PrimaryKey
    var id: String = "SingleUser"
    var gender: String? = null
    var age: Int = 0
    var height: Double = 0.0
    var heightUnit: String? = null
    var weight: Double = 0.0
    var targetWeight: Double = 0.0
    var weightUnit: String? = null

}
