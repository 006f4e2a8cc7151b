/*
 * Copies a like's id, media id, user id and date between the domain model and its database row;
 * there is no network conversion here.
 */
package com.obnorel.instatracker.data.mapping

import com.obnorel.instatracker.data.database.entity.LikeEntity
import com.obnorel.instatracker.domain.model.Like

internal object LikeMapper {
    fun domainToEntity(like: Like) =
        LikeEntity(
            like.id,
            like.mediaId,
            like.userId,
            like.date
        )

    fun entityToDomain(like: LikeEntity) =
        Like(
            like.id,
            like.mediaId,
            like.userId,
            like.date
        )
}
