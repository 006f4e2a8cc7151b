/*
 * A JournalListItem with an id, title, list of Answer, two description texts and a selected answer
 * index, every field nullable and null by default.
 */
package com.obriria.journal.model.list

import com.obriria.journal.model.Answer

data class Quiz(
    var id: String? = null,
    var title: String? = null,
    var validDescription: String? = null,
    var invalidDescription: String? = null,
    var answers: List<Answer>? = null,
    var selectedAnswerIndex: Int? = null
) : JournalListItem()
