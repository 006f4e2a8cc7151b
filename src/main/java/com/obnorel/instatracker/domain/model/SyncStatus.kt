/*
 * Holds a snapshot of several integer sync percentages and an in-progress flag, and builds an
 * animator that moves one chosen percentage from an old snapshot to a new one. The caller picks
 * the field through Param. getValueAnimator reads that field from both snapshots as the start and
 * end values. On each animation frame it passes onPartialUpdate a copy of the new snapshot in
 * which only that field holds the current value. If either snapshot is null, it calls onFailure
 * with the new snapshot and returns null.
 */
package com.obnorel.instatracker.domain.model

import android.animation.ValueAnimator

data class SyncStatus(
    val followersSyncPercentage: Int,
    val followingSyncPercentage: Int,
    val likesSyncPercentage: Int,
    val commentsSyncPercentage: Int,
    val mediaSyncPercentage: Int,
    val syncPercentage: Int,
    val isSyncInProgress: Boolean,
    val syncCompletedPercentage: Int
) {

    /**
     * Selects which of the seven percentage fields getValueAnimator animates; isSyncInProgress has
     * no entry, so it is never animated.
     */
    enum class Param {
        FOLLOWERS_SYNC_PERCENTAGE,
        FOLLOWING_SYNC_PERCENTAGE,
        LIKES_SYNC_PERCENTAGE,
        COMMENTS_SYNC_PERCENTAGE,
        MEDIA_SYNC_PERCENTAGE,
        SYNC_PERCENTAGE,
        SYNC_COMPLETED_PERCENTAGE
    }

    companion object {
        fun getValueAnimator(
            param: Param,
            oldSyncStatusData: SyncStatus?,
            newSyncStatusData: SyncStatus?,
            onPartialUpdate: (SyncStatus) -> Unit,
            onFailure: (syncStatusData: SyncStatus?) -> Unit
        ): ValueAnimator? {
            if (oldSyncStatusData != null && newSyncStatusData != null) {
                // The start value comes from the old snapshot and the end value from the new one:
                // with likes going from 40 to 70 the animator counts upward, and if the old value
                // is larger it counts down.
                val valueAnimator = ValueAnimator.ofInt(
                    when (param) {
                        Param.FOLLOWERS_SYNC_PERCENTAGE -> oldSyncStatusData.followersSyncPercentage
                        Param.FOLLOWING_SYNC_PERCENTAGE -> oldSyncStatusData.followingSyncPercentage
                        Param.LIKES_SYNC_PERCENTAGE -> oldSyncStatusData.likesSyncPercentage
                        Param.COMMENTS_SYNC_PERCENTAGE -> oldSyncStatusData.commentsSyncPercentage
                        Param.MEDIA_SYNC_PERCENTAGE -> oldSyncStatusData.mediaSyncPercentage
                        Param.SYNC_PERCENTAGE -> oldSyncStatusData.syncPercentage
                        Param.SYNC_COMPLETED_PERCENTAGE -> oldSyncStatusData.syncCompletedPercentage
                    },
                    when (param) {
                        Param.FOLLOWERS_SYNC_PERCENTAGE -> newSyncStatusData.followersSyncPercentage
                        Param.FOLLOWING_SYNC_PERCENTAGE -> newSyncStatusData.followingSyncPercentage
                        Param.LIKES_SYNC_PERCENTAGE -> newSyncStatusData.likesSyncPercentage
                        Param.COMMENTS_SYNC_PERCENTAGE -> newSyncStatusData.commentsSyncPercentage
                        Param.MEDIA_SYNC_PERCENTAGE -> newSyncStatusData.mediaSyncPercentage
                        Param.SYNC_PERCENTAGE -> newSyncStatusData.syncPercentage
                        Param.SYNC_COMPLETED_PERCENTAGE -> newSyncStatusData.syncCompletedPercentage
                    }
                )
                valueAnimator.apply {
                    // Duration is in milliseconds, so once started the change runs for a tenth of
                    // a second.
                    duration = 100
                    addUpdateListener { animation: ValueAnimator ->
                        val animatedValue = animation.animatedValue as Int
                        // Every other field is taken from the new snapshot, so fields that are not
                        // being animated already show their new values during the animation.
                        onPartialUpdate(
                            when (param) {
                                Param.FOLLOWERS_SYNC_PERCENTAGE ->
                                    newSyncStatusData.copy(followersSyncPercentage = animatedValue)
                                Param.FOLLOWING_SYNC_PERCENTAGE ->
                                    newSyncStatusData.copy(followingSyncPercentage = animatedValue)
                                Param.LIKES_SYNC_PERCENTAGE ->
                                    newSyncStatusData.copy(likesSyncPercentage = animatedValue)
                                Param.COMMENTS_SYNC_PERCENTAGE ->
                                    newSyncStatusData.copy(commentsSyncPercentage = animatedValue)
                                Param.MEDIA_SYNC_PERCENTAGE ->
                                    newSyncStatusData.copy(mediaSyncPercentage = animatedValue)
                                Param.SYNC_PERCENTAGE ->
                                    newSyncStatusData.copy(syncPercentage = animatedValue)
                                Param.SYNC_COMPLETED_PERCENTAGE ->
                                    newSyncStatusData.copy(syncCompletedPercentage = animatedValue)
                            })
                    }
                }
                // The animator is returned without being started, so the caller must call start()
                // before any update fires.
                return valueAnimator
            } else {
                // Reached when either snapshot is null; onFailure receives the new snapshot, which
                // may itself be null.
                onFailure(newSyncStatusData)
            }
            return null
        }
    }
}
