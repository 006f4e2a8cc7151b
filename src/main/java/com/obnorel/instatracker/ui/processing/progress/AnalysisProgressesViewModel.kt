/*
 * Turns a stream of sync status results into an animated SyncStatus for the progress screen to
 * observe, and sends a dismiss request as a one-shot navigation action. The init block collects
 * the invoker's results for the life of viewModelScope and compares each of five percentages with
 * the last raw status. For each percentage that changed, it replaces that field's ValueAnimator.
 * Each animator writes its SyncStatus into _syncStatusAnimated, which syncStatusAnimated exposes
 * read-only.
 */
package com.obnorel.instatracker.ui.processing.progress

import android.animation.ValueAnimator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnorel.instatracker.core.utils.result.getData
import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusGetInvoker
import com.obnorel.instatracker.domain.model.SyncStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AnalysisProgressesViewModel @Inject constructor(
  getSyncStatus: StatisticsSyncStatusGetInvoker,
) : ViewModel() {

  /**
   * Starts as null and stays null until an animator first writes into it, so observers must handle
   * a missing status.
   */
  private val _syncStatusAnimated: MutableStateFlow<SyncStatus?> = MutableStateFlow(null)
  val syncStatusAnimated: StateFlow<SyncStatus?> = _syncStatusAnimated

  /**
   * Holds the last raw status from the invoker, kept apart from the animated one so that change
   * checks compare real values, not values in the middle of an animation.
   */
  private var syncStatusHolder: SyncStatus? = null

  /**
   * CONFLATED keeps only the newest action not yet received, so send never suspends and repeated
   * dismiss calls made before collection collapse into one.
   */
  private val _navigationActions = Channel<AnalysisProgressesNavigationActions>(Channel.CONFLATED)
  val navigationActions = _navigationActions.receiveAsFlow()

  fun dismiss() {
    viewModelScope.launch {
      _navigationActions.send(AnalysisProgressesNavigationActions.Dismiss)
    }
  }

  init {
    viewModelScope.launch {
      // These are declared once for the whole collection, so each field's running animator can
      // still be reached and cancelled on later emissions.
      var followersValuesAnimator: ValueAnimator? = null
      var followingValuesAnimator: ValueAnimator? = null
      var likesValuesAnimator: ValueAnimator? = null
      var commentsValuesAnimator: ValueAnimator? = null
      var mediaValuesAnimator: ValueAnimator? = null
      getSyncStatus().collect { result ->
        // Restart the animation of each percentage that changed since the previous status
        if (syncStatusHolder?.followersSyncPercentage != result.getData()?.followersSyncPercentage) {
          // Cancelling first keeps two animators from writing the same field at once.
          followersValuesAnimator?.cancel()
          // The start point is whatever is currently shown and the target is the new data; both
          // callbacks publish the SyncStatus they receive to the flow.
          followersValuesAnimator = SyncStatus.getValueAnimator(
            SyncStatus.Param.FOLLOWERS_SYNC_PERCENTAGE,
            _syncStatusAnimated.value,
            result.getData(),
            { _syncStatusAnimated.value = it },
            { _syncStatusAnimated.value = it },
          )
          followersValuesAnimator?.start()
        }

        if (syncStatusHolder?.followingSyncPercentage != result.getData()?.followingSyncPercentage) {
          followingValuesAnimator?.cancel()
          followingValuesAnimator = SyncStatus.getValueAnimator(
            SyncStatus.Param.FOLLOWING_SYNC_PERCENTAGE,
            _syncStatusAnimated.value,
            result.getData(),
            { _syncStatusAnimated.value = it },
            { _syncStatusAnimated.value = it },
          )
          followingValuesAnimator?.start()
        }

        if (syncStatusHolder?.likesSyncPercentage != result.getData()?.likesSyncPercentage) {
          likesValuesAnimator?.cancel()
          likesValuesAnimator = SyncStatus.getValueAnimator(
            SyncStatus.Param.LIKES_SYNC_PERCENTAGE,
            _syncStatusAnimated.value,
            result.getData(),
            { _syncStatusAnimated.value = it },
            { _syncStatusAnimated.value = it },
          )
          likesValuesAnimator?.start()
        }

        if (syncStatusHolder?.commentsSyncPercentage != result.getData()?.commentsSyncPercentage) {
          commentsValuesAnimator?.cancel()
          commentsValuesAnimator = SyncStatus.getValueAnimator(
            SyncStatus.Param.COMMENTS_SYNC_PERCENTAGE,
            _syncStatusAnimated.value,
            result.getData(),
            { _syncStatusAnimated.value = it },
            { _syncStatusAnimated.value = it },
          )
          commentsValuesAnimator?.start()
        }

        if (syncStatusHolder?.mediaSyncPercentage != result.getData()?.mediaSyncPercentage) {
          mediaValuesAnimator?.cancel()
          mediaValuesAnimator = SyncStatus.getValueAnimator(
            SyncStatus.Param.MEDIA_SYNC_PERCENTAGE,
            _syncStatusAnimated.value,
            result.getData(),
            { _syncStatusAnimated.value = it },
            { _syncStatusAnimated.value = it },
          )
          mediaValuesAnimator?.start()
        }

        // Stored after all five checks, so every check compares against the same previous status;
        // a null result is stored too, so the next non-null percentage animates again.
        syncStatusHolder = result.getData()
      }
    }
  }

}
