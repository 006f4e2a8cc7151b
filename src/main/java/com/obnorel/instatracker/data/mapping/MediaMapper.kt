/*
 * Turns a feed item into a media model and moves media between domain and database forms. The
 * network step fills only the basic fields: the type through MediaTypeMapper, counts and a preview
 * URL from getPreviewUrl. The like and comment id lists, paging ids and sync flags are left to
 * Media's defaults there, while the entity round trip copies all fourteen fields positionally.
 */
package com.obnorel.instatracker.data.mapping

import com.obnorel.instatracker.core.utils.mapping.Mapper
import com.obnorel.instatracker.data.database.entity.MediaEntity
import com.obnorel.instatracker.data.network.pojo.response.feed.FeedItemResponse
import com.obnorel.instatracker.domain.model.Media

internal object MediaMapper : Mapper<FeedItemResponse, Media?, MediaEntity?>() {
    /**
     * Missing like or comment counts become 0 rather than staying null.
     */
    override fun networkToDomain(network: FeedItemResponse): Media {
        return Media(
            id = network.id,
            date = network.date,
            type = MediaTypeMapper.networkToDomain(network),
            likesCount = network.likeCount ?: 0,
            commentsCount = network.commentCount ?: 0,
            url = getPreviewUrl(network)
        )
    }

    override fun domainToEntity(domain: Media?): MediaEntity? =
        if (domain == null) null else MediaEntity(
            domain.id,
            domain.date,
            domain.type,
            domain.likesCount,
            domain.likesIds,
            domain.likersIds,
            domain.likesNextMaxId,
            domain.isLikesSynced,
            domain.commentsCount,
            domain.commentsIds,
            domain.commentatorsIds,
            domain.commentsNextMinId,
            domain.isCommentsSynced,
            domain.url
        )

    override fun entityToDomain(entity: MediaEntity?): Media? =
        if (entity == null) null else Media(
            entity.id,
            entity.date,
            entity.type,
            entity.likesCount,
            entity.likesIds,
            entity.likersIds,
            entity.likesNextMaxId,
            entity.isLikesSynced,
            entity.commentsCount,
            entity.commentsIds,
            entity.commentatorsIds,
            entity.commentsNextMinId,
            entity.isCommentsSynced,
            entity.url
        )

    // Prefers the square preview candidate, otherwise falls back to the first one
    private fun getPreviewUrl(feedItem: FeedItemResponse): String? {
        val candidates = feedItem.imageVersions?.candidates
        // A missing version block or an empty candidate list yields no preview URL.
        if (candidates.isNullOrEmpty()) {
            return null
        }
        // Keeps only 320x320 candidates; e.g. candidates 640x640 then 320x320 give the second URL,
        // while a lone 1080x1350 falls back to the first.
        val size = candidates.filter { it.height == PREVIEW_SIZE && it.width == PREVIEW_SIZE }
        // The !! cannot throw because a null or empty list was already rejected above.
        return size.firstOrNull()?.url ?: candidates.firstOrNull()!!.url
    }

    private const val PREVIEW_SIZE = 320
}
