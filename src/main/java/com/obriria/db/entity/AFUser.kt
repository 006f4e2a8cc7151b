/*
 * Stores the app's local user profile in Realm, each instance defaulting to the fixed id
 * SingleUser so saves with that key update one object.
 */
package com.obriria.db.entity

import com.obriria.screens.profile.TutorialAnswers

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AFUser : RealmObject() {

    @PrimaryKey
    var id: String = "SingleUser"
    var name: String? = null
    var avatarPhotoPath: String? = null
    var tutorialAnswers: TutorialAnswers? = null

}
