/*
 * A JournalListItem of emoji, title and body, each defaulting to null.
 */
package com.obriria.journal.model.list

data class Fact(
    var emoji: String? = null,
    var title: String? = null,
    var body: String? = null
) : JournalListItem()
