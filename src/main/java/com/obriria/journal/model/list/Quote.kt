/*
 * A JournalListItem with a body and three author fields, all nullable.
 */
package com.obriria.journal.model.list

data class Quote(
    var body: String? = null,
    var authorName: String? = null,
    var authorDescription: String? = null,
    var authorAvatarURL: String? = null
) : JournalListItem()
