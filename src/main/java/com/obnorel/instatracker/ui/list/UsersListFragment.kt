/*
 * Shows a list of users on a data-bound layout whose variables are wired to the view model and a
 * shared adapter. After the view exists, the list type from the navigation arguments is handed to
 * the view model. Navigation actions are then collected for the view's lifetime, and Back pops
 * this screen. The status bar is tinted while the screen is resumed.
 */
package com.obnorel.instatracker.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.utils.ext.navigateBack
import com.obnorel.instatracker.databinding.FragmentUsersListBinding
import com.obnorel.instatracker.ui.list.adapter.UserItem
import com.obnorel.instatracker.ui.list.adapter.UserListener
import com.obnorel.instatracker.ui.list.adapter.UsersAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UsersListFragment : Hilt_UsersListFragment() {

    private lateinit var binding: FragmentUsersListBinding

    private val usersListViewModel: UsersListViewModel by viewModels()

    private val args: UsersListFragmentArgs by navArgs()

    /**
     * Lazy, so one adapter per fragment instance is reused if the view is recreated.
     */
    private val usersAdapter: UsersAdapter by lazy {
        UsersAdapter(object : UserListener {
            override fun onFollowClicked(user: UserItem) {
                // Follow clicks are ignored here
            }
        })
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColorTo(R.color.cinder)
    }

    /**
     * Resets to transparent so the tint does not stay on other screens.
     */
    override fun onPause() {
        super.onPause()
        setStatusBarColorTo(android.R.color.transparent)
    }

    /**
     * Takes a color resource id; does nothing when the fragment has no activity.
     */
    private fun setStatusBarColorTo(statusBarColor: Int) = activity?.run {
        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the root to the fragment framework.
        return FragmentUsersListBinding.inflate(inflater, container, false).apply {
            // Using the view's lifecycle stops binding updates when the view is destroyed, even if
            // the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = usersListViewModel
            adapter = usersAdapter
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again on each view creation, after the binding already holds the view model.
        usersListViewModel.listType = args.listType
        collectNavigationActions()
    }

    /**
     * Runs in the view lifecycle scope, so collection is cancelled with the view and never
     * navigates from a destroyed view.
     */
    private fun collectNavigationActions() = viewLifecycleOwner.lifecycleScope.launch {
        usersListViewModel.navigationActions
            .collect { action ->
                when (action) {
                    UsersListNavigationAction.Back -> navigateBack()
                }
            }
    }
}
