package com.obriria.journal.model

import com.google.gson.annotations.SerializedName

/**
 * One journal block as the content API sends it; type says which fields it uses. dbId is
 * Transient, so Gson skips it; only the local store sets it. selectedAnswerIndex is the answer the
 * user chose in a quiz or survey.
 */
data class JournalItem(
    @Transient
    var dbId: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("validDescription")
    var validDescription: String? = null,
    @SerializedName("invalidDescription")
    var invalidDescription: String? = null,
    @SerializedName("answers")
    var answers: List<Answer>? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("authorName")
    var authorName: String? = null,
    @SerializedName("authorDescription")
    var authorDescription: String? = null,
    @SerializedName("authorAvatarURL")
    var authorAvatarURL: String? = null,
    @SerializedName("emoji")
    var emoji: String? = null,
    @SerializedName("previewImageURL")
    var previewImageURL: String? = null,
    @SerializedName("internalImageURL")
    var internalImageURL: String? = null,
    @SerializedName("readTime")
    var readTime: Int? = null,
    @SerializedName("imageURL")
    var imageURL: String? = null,
    @SerializedName("bodyShort")
    var bodyShort: String? = null,
    var selectedAnswerIndex: Int? = null
)
