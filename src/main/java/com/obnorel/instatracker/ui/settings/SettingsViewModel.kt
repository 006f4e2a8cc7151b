/*
 * Backs the settings screen with three outputs: the signed-in state, an animated sync status and
 * one-shot navigation events. On creation it reads the sign-in status and registers a receiver on
 * the sign-in manager so later auth callbacks refresh that state. It then collects the sync status
 * stream and animates percentage changes into a state flow. Navigation methods push actions into a
 * channel that the screen collects. onCleared unregisters the receiver only if it is still this
 * instance's.
 */
package com.obnorel.instatracker.ui.settings

import android.animation.ValueAnimator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obriria.AFSignInManager
import com.obnorel.instatracker.core.utils.result.data
import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusGetInvoker
import com.obnorel.instatracker.domain.model.SyncStatus
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    getSyncStatus: StatisticsSyncStatusGetInvoker,
) : ViewModel() {

    /**
     * Last raw status received. Each new emission is compared against it so an animation starts
     * only when the percentage differs; it is never the animated value.
     */
    private var syncStatusHolder: SyncStatus? = null
    private val _syncStatusAnimated = MutableStateFlow<SyncStatus?>(null)
    val syncStatusAnimated = _syncStatusAnimated as StateFlow<SyncStatus?>

    /**
     * Conflated, so send never suspends and a newer action replaces one the collector has not yet
     * read.
     */
    private val _navigationActions = Channel<SettingsNavigationAction>(Channel.CONFLATED)
    val navigationActions = _navigationActions.receiveAsFlow()

    private val _isUserSignedIn = MutableStateFlow(false)
    val isUserSignedIn = _isUserSignedIn as StateFlow<Boolean>

    private val firebaseAuthIdReceiver: AFSignInManager.FirebaseAuthIdReceiver =
        object : AFSignInManager.FirebaseAuthIdReceiver {
            override fun onFirebaseAuthIdReceived() {
                _isUserSignedIn.value = AFSignInManager.getInstance().signInStatus
            }
        }

    init {
        viewModelScope.launch {
            _isUserSignedIn.value = AFSignInManager.getInstance().signInStatus
            // Registered after the current status is read, so only later changes arrive through
            // the callback.
            AFSignInManager.getInstance().firebaseAuthIdReceiver = firebaseAuthIdReceiver

            // Kept outside the collect lambda so it survives across emissions and the previous
            // animation can be cancelled.
            var syncPercentageValuesAnimator: ValueAnimator? = null
            getSyncStatus()
                .collect {
                    // Animate only when the sync percentage actually changed
                    if (syncStatusHolder?.syncPercentage != it.data?.syncPercentage) {
                        // Cancelled first so an old animator cannot keep writing stale frames into
                        // the flow alongside the new one.
                        syncPercentageValuesAnimator?.cancel()

                        // Starts from the value currently shown, which may be mid-animation, so a
                        // fresh change continues smoothly; when null is returned nothing starts.
                        syncPercentageValuesAnimator = SyncStatus.getValueAnimator(
                            SyncStatus.Param.SYNC_PERCENTAGE,
                            _syncStatusAnimated.value,
                            it.data,
                            { status: SyncStatus -> _syncStatusAnimated.value = status },
                            { status: SyncStatus? -> _syncStatusAnimated.value = status }
                        )?.apply { start() }
                    }

                    // Updated on every emission, including null data, so the next comparison uses
                    // the latest status.
                    syncStatusHolder = it.data
                }
        }
    }

    fun navigateBack() {
        viewModelScope.launch {
            _navigationActions.send(SettingsNavigationAction.Back)
        }
    }

    fun navigateToSignIn() {
        viewModelScope.launch {
            _navigationActions.send(SettingsNavigationAction.PerformSignIn)
        }
    }

    fun navigateToAnalysisProgresses() {
        viewModelScope.launch {
            _navigationActions.send(SettingsNavigationAction.NavigateToAnalysisProgresses)
        }
    }

    fun navigateToInfo() {
        viewModelScope.launch {
            _navigationActions.send(SettingsNavigationAction.NavigateToInfo)
        }
    }

    fun navigateToPrivacyPolicy() {
        viewModelScope.launch {
            _navigationActions.send(SettingsNavigationAction.NavigateToPrivacyPolicy)
        }
    }

    fun navigateToTermsAndConditions() {
        viewModelScope.launch {
            _navigationActions.send(SettingsNavigationAction.NavigateToTermsAndConditions)
        }
    }

    fun navigateToSupport() {
        viewModelScope.launch {
            _navigationActions.send(SettingsNavigationAction.NavigateToSupport)
        }
    }

    fun navigateToManageSubscriptions() {
        viewModelScope.launch {
            _navigationActions.send(SettingsNavigationAction.NavigateToManageSubscriptions)
        }
    }

    /**
     * Status is read back from the manager rather than set to false, so the flow mirrors what the
     * manager reports.
     */
    fun logOut() {
        AFSignInManager.getInstance().signOut()
        _isUserSignedIn.value = AFSignInManager.getInstance().signInStatus
    }

    override fun onCleared() {
        // Identity check keeps a receiver registered later by another instance from being cleared.
        if (AFSignInManager.getInstance().firebaseAuthIdReceiver === firebaseAuthIdReceiver) {
            AFSignInManager.getInstance().firebaseAuthIdReceiver = null
        }
        super.onCleared()
    }
}
