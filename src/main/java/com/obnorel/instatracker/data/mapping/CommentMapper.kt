/*
 * Converts a comment between network item, domain model and database row; the domain and entity
 * forms copy the same five fields in order.
 */
package com.obnorel.instatracker.data.mapping

import com.obnorel.instatracker.data.database.entity.CommentEntity
import com.obnorel.instatracker.data.network.pojo.response.comments.CommentItemResponse
import com.obnorel.instatracker.domain.model.Comment

internal object CommentMapper {
    /**
     * Keeps only the commenter's id: the nested user goes through UserMapper, so a missing user
     * gives a comment with a null userId. The mediaId comes from the caller rather than from the
     * response item.
     */
    fun networkToDomain(network: CommentItemResponse, mediaId: String): Comment =
        Comment(
            network.id,
            mediaId,
            UserMapper.networkToDomain(network.user)?.userId,
            network.date,
            network.text
        )

    fun domainToEntity(domain: Comment): CommentEntity =
        CommentEntity(
            domain.id,
            domain.mediaId,
            domain.userId,
            domain.date,
            domain.text
        )

    fun entityToDomain(entity: CommentEntity): Comment =
        Comment(
            entity.id,
            entity.mediaId,
            entity.userId,
            entity.date,
            entity.text
        )
}
