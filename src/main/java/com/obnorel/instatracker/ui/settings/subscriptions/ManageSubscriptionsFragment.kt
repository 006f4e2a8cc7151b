/*
 * Shows the user's subscription status and routes the actions they can take from it. The fragment
 * binds its data-binding layout to the Hilt-provided view model, then starts two coroutines from
 * onViewCreated. The first merges five view-model flows and re-renders the status text, the date
 * text and the button visibility on every change. The second collects navigation actions and turns
 * each one into a back step, the Play Store subscriptions page, a browser URL or an email chooser.
 * Rendering only ever sets views to hidden, so once a button is hidden it stays hidden for the
 * life of the view.
 */
package com.obnorel.instatracker.ui.settings.subscriptions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.obriria.billing.configuration.SubscriptionState
import com.obriria.billing.validation.body.ValidationResponse.SubscriptionType
import com.google.android.material.snackbar.Snackbar
import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.utils.ext.navigateBack
import com.obnorel.instatracker.databinding.FragmentManageSubscriptionsBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageSubscriptionsFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentManageSubscriptionsBinding

    private val manageSubscriptionsViewModel by viewModels<ManageSubscriptionsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManageSubscriptionsBinding.inflate(inflater, container, false).apply {
            // Gives the layout's bindings the view's lifecycle and exposes the fragment and view
            // model as layout variables for click handlers and bound values.
            lifecycleOwner = viewLifecycleOwner
            view = this@ManageSubscriptionsFragment
            viewModel = manageSubscriptionsViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both coroutines run in the fragment's lifecycleScope rather than viewLifecycleOwner's,
        // so they are cancelled only when the fragment itself is destroyed.
        collectNavigationActions()
        renderViewState()
    }

    private fun renderViewState() {
        lifecycleScope.launch {
            // combine first waits until all five flows have emitted once, then reruns the lambda
            // with the latest values on any emission; the bare collect() only drives the lambda's
            // view updates.
            combine(
                manageSubscriptionsViewModel.subscriptionState,
                manageSubscriptionsViewModel.cancelledDate,
                manageSubscriptionsViewModel.renewalDate,
                manageSubscriptionsViewModel.expirationDate,
                manageSubscriptionsViewModel.subscriptionType,
            ) { subscriptionState, cancelledDate, renewalDate, expirationDate, subscriptionType ->
                when {
                    // Example: ACTIVE with a null cancelledDate and type ANDROID hides the cancel
                    // button and shows the next billing date from renewalDate, while type WEB
                    // hides the manage button instead.
                    subscriptionState == SubscriptionState.ACTIVE -> {
                        if (cancelledDate == null) {
                            // Subscription isn't cancelled, show renewal date
                            when (subscriptionType) {
                                SubscriptionType.ANDROID -> binding.btnCancelSubscription.isVisible =
                                    false
                                SubscriptionType.WEB -> binding.btnManageSubscription.isVisible =
                                    false
                                else -> {
                                    // Do nothing
                                }
                            }
                            binding.tvDate.text =
                                getString(R.string.next_billing_with_placeholder, renewalDate)
                            binding.tvSubscriptionStatus.text =
                                getString(R.string.active_subscription)
                        } else {
                            // Subscription is cancelled, show expiration date and hide cancel button
                            binding.tvDate.text =
                                getString(R.string.active_until_with_placeholder, expirationDate)
                            // A non-null cancelledDate switches the screen to expirationDate and
                            // the cancelled status text.
                            binding.tvSubscriptionStatus.text =
                                getString(R.string.cancelled_subscription)
                            binding.btnCancelSubscription.isVisible = false
                            // The manage button stays visible after cancellation for every type
                            // except WEB.
                            if (subscriptionType == SubscriptionType.WEB) {
                                binding.btnManageSubscription.isVisible = false
                            }
                        }
                    }
                    // An expired subscription hides the date line and the cancel button, and also
                    // the manage button for WEB.
                    subscriptionState == SubscriptionState.EXPIRED -> {
                        binding.tvSubscriptionStatus.text =
                            getString(R.string.expired_subscription)
                        binding.tvDate.isVisible = false
                        if (subscriptionType == SubscriptionType.WEB) {
                            binding.btnManageSubscription.isVisible = false
                        }
                        binding.btnCancelSubscription.isVisible = false
                    }
                    else -> {
                        // Any state other than ACTIVE or EXPIRED is treated as no subscription,
                        // and the date line and both buttons are hidden.
                        binding.tvSubscriptionStatus.text =
                            getString(R.string.no_active_subscription)
                        binding.tvDate.isVisible = false
                        binding.btnManageSubscription.isVisible = false
                        binding.btnCancelSubscription.isVisible = false
                    }
                }
            }.collect()
        }
    }

    private fun collectNavigationActions() {
        lifecycleScope.launch {
            manageSubscriptionsViewModel.navigationActions.collect { action ->
                when (action) {
                    ManageSubscriptionsNavigationAction.Back -> navigateBack()
                    ManageSubscriptionsNavigationAction.NavigateToManageSubscription -> {
                        // Opens the Play Store's subscription page for this app.
                        navigateToGooglePlayManageSubscriptions()
                    }
                    is ManageSubscriptionsNavigationAction.NavigateToCancelSubscription -> {
                        // The cancellation URL comes from the view model, and whichever app
                        // handles ACTION_VIEW for it opens it.
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(action.url)
                        )
                        startActivity(browserIntent)
                    }
                    is ManageSubscriptionsNavigationAction.NavigateToContactSupport -> {
                        // The single support address is wrapped in an array because EXTRA_EMAIL
                        // takes a String array, and a failure is reported with a short snackbar.
                        navigateToEmailClient(arrayOf(action.supportAddress), action.subject, action.text) {
                            Snackbar.make(binding.root, getString(R.string.unable_to_send_email), Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an ACTION_SEND intent typed message/rfc822 so the chooser offers email apps, and
     * calls onError only when no activity can handle it.
     */
    fun navigateToEmailClient(
        addresses: Array<String>,
        subject: String,
        text: String? = null,
        onError: () -> Unit,
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // When text is null, no EXTRA_TEXT is added, so the message body starts empty.
        if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text)
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.select_email_client_to_use)))
        } catch (e: ActivityNotFoundException) {
            // No email app(s) available
            onError.invoke()
        }
    }

    fun navigateToGooglePlayManageSubscriptions() {
        try {
            // Looks up the package info for the app's own package name, which yields that same
            // name for the query parameter.
            val pkgName = requireContext().packageManager.getPackageInfo(
                requireContext().packageName, 0
            ).packageName
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/account/subscriptions?package=" +
                            pkgName
                )
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // A missing handler is only logged, and the user sees no feedback.
            e.printStackTrace()
        }
    }

}
