/*
 * Shows the audience screen and turns the view model's navigation events into navigation calls.
 * onCreateView inflates the data-binding layout and attaches the view model. onViewCreated then
 * starts a collector tied to the view lifecycle. That collector opens the users list for the given
 * list type or the global settings screen.
 */
package com.obnorel.instatracker.ui.audience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obnorel.instatracker.AppNavigationDirections
import com.obnorel.instatracker.core.utils.ext.navigateSafe
import com.obnorel.instatracker.databinding.FragmentAudienceBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AudienceFragment : Hilt_AudienceFragment() {

    private lateinit var binding: FragmentAudienceBinding
    private val audienceViewModel by viewModels<AudienceViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAudienceBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = audienceViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here, after the view exists, because the collector is scoped to
        // viewLifecycleOwner.
        collectNavigationActions()
    }

    //region Navigation
    private fun collectNavigationActions() {
        // The coroutine is cancelled when the view is destroyed, and a new one starts each time
        // the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            audienceViewModel.navigationActions.collect { action ->
                if (action is AudienceNavigationAction.NavigateToUsersList) {
                    // The list type is passed as a navigation argument to the users list.
                    navigateSafe(
                        AudienceFragmentDirections.actionAudienceScreenToUsersListFragment(
                            action.listType
                        )
                    )
                } else if (action == AudienceNavigationAction.NavigateToSettings) {
                    navigateSafe(AppNavigationDirections.actionGlobalSettingsFragment())
                }
            }
        }
    }
    //endregion Navigation
}
