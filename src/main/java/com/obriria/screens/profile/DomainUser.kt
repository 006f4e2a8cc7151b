/*
 * Mutable user record: id, optional name, age, avatar path and tutorial answers.
 */
package com.obriria.screens.profile

class DomainUser(
    var id: String,
    var name: String?,
    var age: Int,
    var avatarPhotoPath: String?,
    var tutorialAnswers: DomainTutorialAnswers?
)
