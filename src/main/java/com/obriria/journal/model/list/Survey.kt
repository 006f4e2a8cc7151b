/*
 * Same as Quiz without the two description texts: id, title, answers and a selected index, all
 * nullable.
 */
package com.obriria.journal.model.list

import com.obriria.journal.model.Answer

data class Survey(
    var id: String? = null,
    var title: String? = null,
    var answers: List<Answer>? = null,
    var selectedAnswerIndex: Int? = null
) : JournalListItem()
