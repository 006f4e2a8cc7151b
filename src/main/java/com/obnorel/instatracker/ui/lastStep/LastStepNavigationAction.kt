/*
 * The only navigation event LastStepViewModel sends to LastStepActivity.
 */
package com.obnorel.instatracker.ui.lastStep

sealed class LastStepNavigationAction {
    object NavigateToLoginActivity : LastStepNavigationAction()
}
