/*
 * Turns a feed item's response type into a domain media type, resolving a carousel by which kind
 * its children mostly are; a null item or null type gives null.
 */
package com.obnorel.instatracker.data.mapping

import com.obnorel.instatracker.data.network.pojo.response.feed.FeedItemResponse
import com.obnorel.instatracker.data.network.pojo.response.feed.MediaTypeResponse
import com.obnorel.instatracker.domain.model.MediaType

internal object MediaTypeMapper {
    fun networkToDomain(feedItem: FeedItemResponse?): MediaType? =
        feedItem?.type?.let { mediaType ->
            when (mediaType) {
                MediaTypeResponse.PHOTO -> MediaType.PHOTO
                MediaTypeResponse.VIDEO -> MediaType.VIDEO
                MediaTypeResponse.CAROUSEL -> {
                    // Counts photo and video children; only a strict photo majority gives PHOTO,
                    // so ties, including an empty carousel, give VIDEO, e.g. 2 photos and 2 videos
                    // yield VIDEO.
                    feedItem.carouselMedia.filter { it.type == MediaTypeResponse.PHOTO }.size.let { photos ->
                        feedItem.carouselMedia.filter { it.type == MediaTypeResponse.VIDEO }.size.let { videos ->
                            if (photos > videos)
                                MediaType.PHOTO
                            else
                                MediaType.VIDEO
                        }
                    }
                }
            }
        }
}
