package com.obnorel.instatracker.core.utils.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.obnorel.instatracker.R

/**
 * Navigates back to the previous destination in the navigation graph.
 *
 * This method uses the NavController associated with the Fragment to pop the current
 * destination from the back stack, effectively navigating to the previous destination.
 *
 * @return `true` if the navigation back was successful, `false` otherwise.
 */
fun Fragment.navigateBack(): Boolean = findNavController().popBackStack()

/**
 * Performs safe navigation to a destination using a NavDirections object.
 *
 * This method checks if the current destination contains the specified navigation action,
 * and performs the navigation only if the action is valid.
 *
 * @param navDirections NavDirections object specifying the destination and any arguments.
 */
fun Fragment.navigateSafe(navDirections: NavDirections, navOptions: NavOptions? = null) {
    // Throws if this Fragment is not hosted by a NavHost.
    val navController = findNavController()
    // Skips navigation when the action is unknown from the current destination, which avoids a
    // crash on repeated taps.
    navController.currentDestination?.let {
        if (it.getAction(navDirections.actionId) != null) navController.navigate(navDirections, navOptions)
    }
}

/**
 * Attempts to open an email client with the provided email addresses, subject, and optional text.
 *
 * @param addresses Array of email addresses to include in the email.
 * @param subject The subject line of the email.
 * @param text Optional text body of the email.
 * @param onError Callback function invoked if no email client is available.
 */
fun Context.navigateToEmailClient(
    addresses: Array<String>,
    subject: String,
    text: String? = null,
    onError: () -> Unit
) {
    val emailIntent = Intent(Intent.ACTION_SEND).apply {
        // This MIME type narrows the choice to apps that handle email.
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, addresses)
        putExtra(Intent.EXTRA_SUBJECT, subject)
        // The body extra is left out entirely when text is null.
        text?.let { putExtra(Intent.EXTRA_TEXT, it) }
    }

    // The chooser lets the user pick a client each time. An ActivityNotFoundException means
    // nothing matched, and is reported through onError instead of crashing.
    try {
        startActivity(
            Intent.createChooser(
                emailIntent,
                getString(R.string.select_email_client_to_use)
            )
        )
    } catch (e: ActivityNotFoundException) {
        onError()
    }
}
