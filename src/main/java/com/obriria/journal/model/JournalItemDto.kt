package com.obriria.journal.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A journal block as the local store keeps it, with the answer chosen in a quiz or survey.
 */
open class JournalItemDto : RealmObject() {
    @PrimaryKey
    var dbId: String = ""

    var type: String? = null
    var id: String = ""
    var title: String? = null
    var validDescription: String? = null
    var invalidDescription: String? = null
    var answers: RealmList<AnswerDto>? = null
    var body: String? = null
    var authorName: String? = null
    var authorDescription: String? = null
    var authorAvatarURL: String? = null
    var emoji: String? = null
    var previewImageURL: String? = null
    var internalImageURL: String? = null
    var readTime: Int? = null
    var imageURL: String? = null
    var bodyShort: String? = null
    var selectedAnswerIndex: Int? = null
}
