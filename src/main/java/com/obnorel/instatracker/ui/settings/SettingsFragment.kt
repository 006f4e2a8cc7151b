/*
 * Runs the settings screen: it inflates a data-bound layout tied to the view model, loads link
 * settings from remote config and acts on navigation events from the view model. The config fetch
 * is asynchronous and fills settingsConfig and signInConfig only when it completes. Events are
 * handled as they arrive, so early taps on terms, privacy or info see null config: the two link
 * actions then do nothing, and info opens with an empty key. Each event maps to one of these: a
 * navigation destination, an email intent, a browser intent, the HTML activity or Google sign-in
 * on the host activity.
 */
package com.obnorel.instatracker.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obriria.data.AFDataManager
import com.obriria.screens.MenuHtmlActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obnorel.instatracker.AppNavigationDirections
import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.utils.ext.navigateBack
import com.obnorel.instatracker.core.utils.ext.navigateSafe
import com.obnorel.instatracker.core.utils.ext.navigateToEmailClient
import com.obnorel.instatracker.databinding.FragmentSettingsBinding
import com.obnorel.instatracker.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * A [Fragment] subclass that represents the Settings screen of the application.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Scoped to this fragment, so the instance survives configuration changes.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    private lateinit var binding: FragmentSettingsBinding
    /**
     * Stays null if the segment name is empty, the fetch has not finished or any JSON key is
     * missing.
     */
    private var settingsConfig: SettingsConfig? = null
    private var signInConfig: SignInConfig? = null

    companion object {
        private const val CONTACT_SUPPORT_EMAIL = "support@app.example"
        private const val CONTACT_SUPPORT_SUBJECT = "[InstaTrack] Support request"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false).apply {
            // The view lifecycle owner lets LiveData bindings stop when the view is destroyed,
            // even if the fragment itself lives on.
            lifecycleOwner = this@SettingsFragment.viewLifecycleOwner
            viewModel = settingsViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readConfiguration()
        // Collection starts without waiting for the fetch started on the line above.
        collectNavigationActions()
    }

    private fun readConfiguration() {
        val defLink = AFDataManager.instance.segmentName

        // With an empty segment name, no fetch is made and both configs stay null.
        if (defLink.isNotEmpty()) {
            AFDataManager.instance.remoteConfig.fetch().addOnCompleteListener {
                AFDataManager.instance.remoteConfig.apply {
                    // Activates the fetched values before reading so getString sees the new data,
                    // not older values.
                    activateFetched()

                    val linksConfigurationJson = getString("android_def_links_configuration")

                    if (!linksConfigurationJson.isNullOrEmpty()) {
                        val linksConfigurationObject =
                            Gson().fromJson(linksConfigurationJson, JsonObject::class.java)

                        linksConfigurationObject?.let {
                            // A segment entry wins over the shared one. For example, segment "B"
                            // with only "Defaults" in the JSON uses the Defaults object.
                            val keyConfiguration = it.getAsJsonObject(defLink) ?: it.getAsJsonObject("Defaults")
                            // This value is not the settings itself but the name of another remote
                            // config key. The next steps read that key as a second JSON document.
                            val keyJson = keyConfiguration["Application settings key"]?.asString

                            if (!keyJson.isNullOrEmpty()) {
                                val applicationSettings = Gson().fromJson(getString(keyJson), ApplicationSettingsConfig::class.java)
                                settingsConfig = applicationSettings.settingsConfig
                                signInConfig = applicationSettings.signInConfig
                            }
                        }
                    }
                }
            }
        }
    }

    private fun collectNavigationActions() {
        // Tied to the view lifecycle, so collection is cancelled with the view and started again
        // for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            settingsViewModel.navigationActions.collect { action ->
                when (action) {
                    is SettingsNavigationAction.Back -> navigateBack()
                    SettingsNavigationAction.NavigateToManageSubscriptions ->
                        navigateSafe(SettingsFragmentDirections.actionSettingsFragmentToManageSubscriptionsFragment())
                    SettingsNavigationAction.NavigateToAnalysisProgresses ->
                        navigateSafe(AppNavigationDirections.actionGlobalAnalysisProgressesBottomSheetDialogFragment())
                    SettingsNavigationAction.NavigateToSupport ->
                        requireContext().navigateToEmailClient(
                            arrayOf(CONTACT_SUPPORT_EMAIL),
                            CONTACT_SUPPORT_SUBJECT,
                            null,
                        ) { Snackbar.make(binding.root, getString(R.string.unable_to_send_email), Snackbar.LENGTH_SHORT).show() }
                    // A null or empty URL makes this a silent no-op; no browser is opened.
                    SettingsNavigationAction.NavigateToTermsAndConditions ->
                        signInConfig?.termsAndConditions
                            ?.takeIf { !it.isNullOrEmpty() }
                            ?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                    SettingsNavigationAction.NavigateToPrivacyPolicy ->
                        signInConfig?.privacyPolicy
                            ?.takeIf { !it.isNullOrEmpty() }
                            ?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                    SettingsNavigationAction.NavigateToInfo ->
                        openHtml(settingsConfig?.aboutSubscriptionKey, MenuHtmlActivity.Type.INFORMATION)
                    // A safe cast, so sign-in is skipped when the host is not MainActivity.
                    SettingsNavigationAction.PerformSignIn -> (activity as? MainActivity)?.signInWithGoogle()
                }
            }
        }
    }

    /**
     * A null key is passed as an empty string, because the intent factory takes a non-null key.
     */
    private fun openHtml(htmlKey: String?, type: MenuHtmlActivity.Type) {
        startActivity(
            MenuHtmlActivity.newIntent(
                requireContext(),
                type,
                htmlKey ?: "",
            )
        )
    }
}
