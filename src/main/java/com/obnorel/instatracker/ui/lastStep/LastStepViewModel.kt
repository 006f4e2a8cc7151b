/*
 * Records that the last step is completed, then asks the screen to open login through a one-shot
 * action channel.
 */
package com.obnorel.instatracker.ui.lastStep

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnorel.instatracker.domain.usecase.prefs.LastStepCompletedPutUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LastStepViewModel @Inject constructor(
    private val putLastStepCompleted: LastStepCompletedPutUseCase
) : ViewModel() {

    /**
     * Because the channel is conflated, send never suspends and only the newest undelivered action
     * is kept. receiveAsFlow hands each action to a single collector once, so it is not replayed
     * after rotation.
     */
    private val _navigationActions = Channel<LastStepNavigationAction>(Channel.CONFLATED)
    val navigationActions: Flow<LastStepNavigationAction> = _navigationActions.receiveAsFlow()

    fun navigateToLoginWithInstagram() {
        viewModelScope.launch {
            // Called before send, so the completion flag is set before navigation is requested.
            putLastStepCompleted(true)
            _navigationActions.send(LastStepNavigationAction.NavigateToLoginActivity)
        }
    }
}
