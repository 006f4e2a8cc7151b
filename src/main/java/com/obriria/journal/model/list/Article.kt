/*
 * Article list item whose properties all default to null, so it can be built with no arguments.
 */
package com.obriria.journal.model.list

data class Article(
    var imageURL: String? = null,
    var title: String? = null,
    var readTime: Int? = null,
    var bodyShort: String? = null,
    var body: String? = null
) : JournalListItem()
