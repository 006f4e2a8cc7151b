package com.obnorel.instatracker.core.utils.ext

import android.app.Activity
import android.content.Intent

import androidx.annotation.AnimRes
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

import com.obnorel.instatracker.R

/**
 * Navigates to a different Activity with optional custom animations, optionally finishing the current Activity.
 *
 * @receiver The current Activity from which the navigation is initiated.
 * @param destinationClass The Class of the destination Activity to navigate to.
 * @param enterAnim Optional resource ID of the enter animation.
 * @param exitAnim Optional resource ID of the exit animation.
 * @param finishCurrentActivity If true, the current Activity will be finished after the navigation.
 */
fun Activity.navigateTo(
    destinationClass: Class<*>,
    @AnimRes enterAnim: Int? = null,
    @AnimRes exitAnim: Int? = null,
    finishCurrentActivity: Boolean = true
) {
    val intent = Intent(this, destinationClass)
    startActivity(intent)
    if (finishCurrentActivity) finish()
    // The transition is overridden only when both animations are given. It runs after
    // startActivity and the optional finish() so it applies to that switch.
    if (enterAnim != null && exitAnim != null) {
        overridePendingTransition(enterAnim, exitAnim)
    }
}

/**
 * Navigates back (finishes the current Activity).
 *
 * @receiver The current Activity from which the navigation is initiated.
 * @param enterAnim Optional resource ID of the enter animation.
 * @param exitAnim Optional resource ID of the exit animation.
 */
fun Activity.navigateBack(@AnimRes enterAnim: Int? = null, @AnimRes exitAnim: Int? = null) {
    // Goes through onBackPressed rather than finish(), so the Activity's own back handling still
    // decides the outcome.
    onBackPressed()
    if (enterAnim != null && exitAnim != null) {
        overridePendingTransition(enterAnim, exitAnim)
    }
}

/**
 * Performs safe navigation to a destination using a NavDirections object.
 *
 * This method checks if the current destination contains the specified navigation action,
 * and performs the navigation only if the action is valid.
 *
 * @param navDirections NavDirections object specifying the destination and any arguments.
 */
fun Activity.navigateSafe(navDirections: NavDirections, navOptions: NavOptions? = null) {
    // Throws if no NavController is attached to R.id.navHost in this Activity.
    val navHostFragment = Navigation.findNavController(this, R.id.navHost)
    // Does nothing when there is no current destination or the action is not defined from it, such
    // as after a double tap has already navigated.
    navHostFragment.currentDestination?.let {
        if (it.getAction(navDirections.actionId) != null) navHostFragment.navigate(navDirections, navOptions)
    }
}
