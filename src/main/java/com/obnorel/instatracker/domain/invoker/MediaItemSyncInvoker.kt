/*
 * Syncs a media item's likers and comments at the same time and merges both results into the Media
 * passed in. combine waits until each source flow has emitted once, then emits again whenever
 * either one emits, pairing it with the other's latest value.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.ParametrizedInvoker
import com.obnorel.instatracker.domain.model.Media
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class MediaItemSyncInvoker @Inject constructor(
    private val syncMediaLikers: MediaLikersSyncInvoker,
    private val syncMediaComments: MediaCommentsSyncInvoker,
    dispatcher: CoroutineDispatcher
) : ParametrizedInvoker<Pair<Media, Long>, Media>(dispatcher) {

    override suspend fun execute(parameters: Pair<Media, Long>): Flow<Media> {
        return combine(
            syncMediaLikers.invoke(parameters),
            syncMediaComments.invoke(parameters)
        ) { likesSyncedMedia, commentsSyncedMedia ->
                parameters.first.apply {
                    likesIds = likesSyncedMedia.likesIds
                    likersIds = likesSyncedMedia.likersIds
                    likesNextMaxId = likesSyncedMedia.likesNextMaxId
                    commentsIds = commentsSyncedMedia.commentsIds
                    commentatorsIds = commentsSyncedMedia.commentatorsIds
                    commentsNextMinId = commentsSyncedMedia.commentsNextMinId
                }
            }
    }

}
