/*
 * Keeps the main screen's state: the latest statistics, the sync progress, and one-shot dialog
 * commands. On creation it starts collectors that mirror the two popup-shown preferences, the last
 * statistics and the sync status into state flows. It then starts status updates, followed by a
 * sync. Each new sync status is animated toward its value, and every animated step goes through
 * updateSyncStatus. That method compares the step with the previous status to decide whether to
 * send a dialog command and mark a popup as shown. The dialog decisions read the mirrored flags,
 * so they depend on those collectors having already delivered values.
 */
package com.obnorel.instatracker.ui.main

import android.animation.ValueAnimator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnorel.instatracker.core.utils.result.data
import com.obnorel.instatracker.domain.invoker.StatisticsSyncInvoker
import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusGetInvoker
import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusUpdaterInvoker
import com.obnorel.instatracker.domain.model.Statistics
import com.obnorel.instatracker.domain.model.SyncStatus
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.PopupAnalysisCompletedShownGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.PopupAnalysisCompletedShownPutUseCase
import com.obnorel.instatracker.domain.usecase.prefs.PopupFullAnalysisCompletedShownGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.PopupFullAnalysisCompletedShownPutUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(
    private val startStatisticsSyncStatusUpdates: StatisticsSyncStatusUpdaterInvoker,
    private val syncStatistics: StatisticsSyncInvoker,
    private val getLastStatistics: StatisticsLastGetUseCase,
    private val getStatisticsSyncStatus: StatisticsSyncStatusGetInvoker,
    private val getPopupAnalysisCompletedShown: PopupAnalysisCompletedShownGetUseCase,
    private val putPopupAnalysisCompletedShown: PopupAnalysisCompletedShownPutUseCase,
    private val getPopupFullAnalysisCompletedShown: PopupFullAnalysisCompletedShownGetUseCase,
    private val putPopupFullAnalysisCompletedShown: PopupFullAnalysisCompletedShownPutUseCase,
) : ViewModel() {

    private val _statistics = MutableStateFlow<Statistics?>(null)
    val statistics: StateFlow<Statistics?> = _statistics

    /**
     * Null until the preference flow emits. The checks in updateSyncStatus compare with == false
     * or == true, so null matches neither and no dialog decision uses this flag until it is known.
     */
    private val isPopupAnalyticsCompletedShown = MutableStateFlow<Boolean?>(null)

    private val isPopupFullAnalyticsCompletedShown = MutableStateFlow<Boolean?>(null)

    private val _syncStatus = MutableStateFlow<SyncStatus?>(null)
    val syncStatus: StateFlow<SyncStatus?> = _syncStatus

    /**
     * CONFLATED keeps only the newest unreceived action, so actions sent before the activity
     * collects overwrite each other. receiveAsFlow hands each action to a single collector.
     */
    private val _navigationActions = Channel<MainActivityNavigationActions>(Channel.CONFLATED)
    val navigationActions: Flow<MainActivityNavigationActions> =
        _navigationActions.receiveAsFlow()

    init {
        viewModelScope.launch {
            getPopupAnalysisCompletedShown(null).collect {
                isPopupAnalyticsCompletedShown.value = it.data
            }
        }

        viewModelScope.launch {
            getPopupFullAnalysisCompletedShown(null).collect {
                isPopupFullAnalyticsCompletedShown.value = it.data
            }
        }

        viewModelScope.launch {
            getLastStatistics(null).collect { statistics ->
                _statistics.value = statistics
            }
        }

        viewModelScope.launch {
            // Animates the completed percentage from the current status to each new one
            var syncStatusAnimation: ValueAnimator? = null
            // Cancelling the running animation first and starting the new one from the current
            // _syncStatus value makes the percentage continue from wherever the previous animation
            // had reached.
            getStatisticsSyncStatus().collect {
                syncStatusAnimation?.cancel()
                syncStatusAnimation = SyncStatus.getValueAnimator(
                    param = SyncStatus.Param.SYNC_COMPLETED_PERCENTAGE,
                    oldSyncStatusData = _syncStatus.value,
                    newSyncStatusData = it.data,
                    onPartialUpdate = { syncStatus ->
                        updateSyncStatus(syncStatus)
                    },
                    onFailure = { syncStatus ->
                        updateSyncStatus(syncStatus)
                    }
                )
                syncStatusAnimation?.start()
            }
        }

        // Both calls run in one coroutine, so the sync is only requested after
        // startStatisticsSyncStatusUpdates() returns.
        viewModelScope.launch {
            startStatisticsSyncStatusUpdates()
            syncStatistics()
        }
    }

    /**
     * Called for every animated step. For example, with the current status in progress at 80% and
     * the new one not in progress at 100%, the finish branch below runs.
     */
    private fun updateSyncStatus(syncStatusNew: SyncStatus?) {
        // Read before the overwrite so the old-to-new transition can be detected.
        val syncStatusCurrent = _syncStatus.value
        _syncStatus.value = syncStatusNew
        // Sync has just finished at 100%
        if (
            syncStatusCurrent?.isSyncInProgress == true
            && syncStatusNew?.isSyncInProgress == false
            && syncStatusNew.syncCompletedPercentage == 100
        ) {
            // This splits the finish handling. When the analysis is not complete, the partial
            // popup is shown only if neither popup has been shown yet. When it is complete, the
            // full popup is shown only if it has not been shown before.
            val isAnalysisCompleted = _statistics.value?.isCompleted == true
            if (
                isPopupAnalyticsCompletedShown.value == false
                && isPopupFullAnalyticsCompletedShown.value == false
                && isAnalysisCompleted.not()
            ) {
                // The preference write and the dialog send run in separate coroutines. The
                // mirrored flag changes only when the preference flow re-emits.
                viewModelScope.launch {
                    putPopupAnalysisCompletedShown(true)
                }

                viewModelScope.launch {
                    _navigationActions.send(
                        MainActivityNavigationActions.ShowAnalysisCompletedDialog(
                            isFullAnalysisCompleted = false
                        )
                    )
                }
            }
            if (
                isPopupFullAnalyticsCompletedShown.value == false
                && isAnalysisCompleted
            ) {
                viewModelScope.launch {
                    putPopupFullAnalysisCompletedShown(true)
                }

                viewModelScope.launch {
                    _navigationActions.send(
                        MainActivityNavigationActions.ShowAnalysisCompletedDialog(
                            isFullAnalysisCompleted = true
                        )
                    )
                }
            }
        }

        // Runs on every in-progress step once either completed popup has been shown, so this
        // action can be sent repeatedly during a sync. The conflated channel keeps only the newest
        // unreceived one.
        if (
            syncStatusNew?.isSyncInProgress == true
            && (
                isPopupAnalyticsCompletedShown.value == true
                || isPopupFullAnalyticsCompletedShown.value == true
                )
        ) {
            viewModelScope.launch {
                _navigationActions.send(
                    MainActivityNavigationActions.ShowAnalysisOnTheWayDialog
                )
            }
        }
    }
}
