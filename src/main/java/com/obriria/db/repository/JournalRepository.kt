/*
 * Stores the journal in Realm as JournalItemDto rows and converts them back to JournalItem on
 * read. saveJournal replaces every stored row with the new list, but first reads the stored survey
 * and quiz rows that have an answer and copies each answer onto the new item with the same id.
 * updateSelectedIndex changes the answer of one stored row in place.
 */
package com.obriria.db.repository

import com.obriria.journal.model.JournalItem
import com.obriria.journal.model.JournalItemDto
import com.obriria.journal.model.toJournalItem
import com.obriria.journal.model.toJournalItemDto

import io.realm.Realm
import io.realm.kotlin.where

class JournalRepository(val realm: Realm) {

    /**
     * Items are matched only by id, so a new item whose id was stored with a null answer, or was
     * not stored, keeps the answer it was given.
     */
    fun saveJournal(journalItems: List<JournalItem>) {
        val dtos = journalItems.map { it.toJournalItemDto() }

        // Stored survey and quiz items that already have a selected answer
        val itemsWithIds = getItemsWithIds()

        // Update selectedAnswerIndex for corresponding items
        itemsWithIds.forEach { dto ->
            dtos.find { it.id == dto.id }?.selectedAnswerIndex = dto.selectedAnswerIndex
        }

        // The answers are copied before this transaction because it deletes the rows they are read
        // from.
        realm.executeTransaction { bgRealm ->
            realm.where(JournalItemDto::class.java).findAll().deleteAllFromRealm()
            bgRealm.insert(dtos)
        }
    }

    fun updateSelectedIndex(id: String?, selectedIndex: Int?) {
        realm.executeTransaction { bgRealm ->
            // Create a query to find the item based on its id
            val journal = bgRealm.where<JournalItemDto>()
                .equalTo("id", id)
                .findFirst()

            // Update the selectedAnswerIndex for the journal
            journal?.selectedAnswerIndex = selectedIndex
        }
    }

    /**
     * Results are read inside a transaction and converted to JournalItem once it has finished.
     */
    fun getJournal(): List<JournalItem> {
        var journal: List<JournalItemDto> = listOf()
        realm.executeTransaction { bgRealm ->
            journal = bgRealm.where<JournalItemDto>().findAll()
        }
        return journal.map { it.toJournalItem() }
    }

    /**
     * Gathers rows whose type is exactly "survey" or "quiz" and that have a non-null
     * selectedAnswerIndex; survey rows come first, then quiz rows.
     */
    private fun getItemsWithIds(): MutableList<JournalItemDto> {
        val itemsWithIds = mutableListOf<JournalItemDto>()
        realm.executeTransaction { bgRealm ->

            bgRealm.where<JournalItemDto>()
                .equalTo("type", "survey")
                .findAll().forEach { item ->
                    if (item.selectedAnswerIndex != null)
                    itemsWithIds.add(item)
                }
            bgRealm.where<JournalItemDto>()
                .equalTo("type", "quiz")
                .findAll().forEach { item ->
                    if (item.selectedAnswerIndex != null)
                    itemsWithIds.add(item)
                }
        }
        return itemsWithIds
    }
}
