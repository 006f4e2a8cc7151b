package com.obriria.journal.model.list

/**
 * Common base of the blocks a journal item is shown as.
 */
abstract class JournalListItem
