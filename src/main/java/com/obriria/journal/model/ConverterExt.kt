/*
 * Maps a JournalItem to the list model for its kind, converts JournalItem and Answer to and from
 * their Realm DTOs, and reduces Article or ArticleImage to ArticleData. Every mapping passes
 * arguments by position, so argument order must match each target constructor. Saving with
 * toJournalItemDto and loading with toJournalItem is not an exact round trip. New dbIds are
 * generated on save, and selectedAnswerIndex is stored as null.
 */
package com.obriria.journal.model

import com.obriria.journal.model.list.Article
import com.obriria.journal.model.list.ArticleImage
import com.obriria.journal.model.list.Fact
import com.obriria.journal.model.list.Quiz
import com.obriria.journal.model.list.Quote
import com.obriria.journal.model.list.Survey

import io.realm.RealmList

import java.util.UUID

fun JournalItem.toArticle() =
    Article(
        this.imageURL,
        this.title,
        this.readTime,
        this.bodyShort,
        this.body
    )

fun JournalItem.toArticleImage() =
    ArticleImage(
        this.previewImageURL,
        this.internalImageURL,
        this.title,
        this.readTime,
        this.body
    )

fun JournalItem.toFact() =
    Fact(
        this.emoji,
        this.title,
        this.body
    )

fun JournalItem.toQuiz() =
    Quiz(
        this.id,
        this.title,
        this.validDescription,
        this.invalidDescription,
        this.answers,
        this.selectedAnswerIndex
    )

fun JournalItem.toQuote() =
    Quote(
        this.body,
        this.authorName,
        this.authorDescription,
        this.authorAvatarURL
    )

fun JournalItem.toSurvey() =
    Survey(
        this.id,
        this.title,
        this.answers,
        this.selectedAnswerIndex
    )

/**
 * Builds a new Realm object on each call, so saving the same item twice yields two records with
 * different dbIds. A null answers list gives an empty RealmList, not null.
 */
fun JournalItem.toJournalItemDto(): JournalItemDto {
    val answers = RealmList<AnswerDto>().apply {
        this@toJournalItemDto.answers?.map { it.toAnswerDto() }?.forEach {
            add(it)
        }
    }
    return JournalItemDto().apply {
        dbId = UUID.randomUUID().toString()
        type = this@toJournalItemDto.type
        id = this@toJournalItemDto.id
        title = this@toJournalItemDto.title
        validDescription = this@toJournalItemDto.validDescription
        invalidDescription = this@toJournalItemDto.invalidDescription
        this.answers = answers
        body = this@toJournalItemDto.body
        authorName = this@toJournalItemDto.authorName
        authorDescription = this@toJournalItemDto.authorDescription
        authorAvatarURL = this@toJournalItemDto.authorAvatarURL
        emoji = this@toJournalItemDto.emoji
        previewImageURL = this@toJournalItemDto.previewImageURL
        internalImageURL = this@toJournalItemDto.internalImageURL
        readTime = this@toJournalItemDto.readTime
        imageURL = this@toJournalItemDto.imageURL
        bodyShort = this@toJournalItemDto.bodyShort
        // Any selection on the item is dropped, so the stored record carries no selected answer.
        selectedAnswerIndex = null
    }
}

/**
 * Keeps the DTO's dbId, so a loaded item can be matched back to its Realm record. answers is null
 * only when the DTO's list is null.
 */
fun JournalItemDto.toJournalItem() =
    JournalItem(
        dbId,
        type,
        id,
        title,
        validDescription,
        invalidDescription,
        answers?.map { it.toAnswer() },
        body,
        authorName,
        authorDescription,
        authorAvatarURL,
        emoji,
        previewImageURL,
        internalImageURL,
        readTime,
        imageURL,
        bodyShort,
        selectedAnswerIndex
    )

fun Answer.toAnswerDto() =
    AnswerDto().also {
        // A fresh primary key per call means converting the same Answer twice produces two
        // distinct rows.
        it.dbId = UUID.randomUUID().toString()
        it.title = this.title
        it.value = this.value
        it.emoji = this.emoji
        it.isValued = this.isValued
    }


fun AnswerDto.toAnswer() =
    Answer(
        this.dbId,
        this.title,
        this.value,
        this.emoji,
        this.isValued
    )

fun Article.toArticleData() =
    ArticleData(
        this.imageURL,
        this.title,
        this.readTime,
        this.body
    )

/**
 * Uses internalImageURL as the article image; previewImageURL is not carried over.
 */
fun ArticleImage.toArticleData() =
    ArticleData(
        this.internalImageURL,
        this.title,
        this.readTime,
        this.body
    )
