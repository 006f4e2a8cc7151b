/*
 * A JournalListItem with two separate image URLs plus title, read time and body, each defaulting
 * to null.
 */
package com.obriria.journal.model.list

data class ArticleImage(
    var previewImageURL: String? = null,
    var internalImageURL: String? = null,
    var title: String? = null,
    var readTime: Int? = null,
    var body: String? = null
) : JournalListItem()
