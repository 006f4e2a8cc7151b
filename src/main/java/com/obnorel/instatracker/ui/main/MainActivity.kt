/*
 * Hosts the navigation graph and bottom navigation, binds the layout to MainActivityViewModel, and
 * starts Google sign-in when asked. onCreate must set the layout before setupBottomNavigation
 * looks up the navHost fragment, and it initialises the sign-in manager before any sign-in call.
 * Only the first navigation action the view model emits opens a global dialog destination, and
 * then collection stops. Activity results go back through onActivityResult to the same sign-in
 * manager.
 */
package com.obnorel.instatracker.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.obriria.AFSignInManager
import com.obriria.analytics.AFEvents
import com.obriria.network.manager.AFNetworkManager
import com.obriria.network.manager.NoInternetDialog
import com.obnorel.instatracker.AppNavigationDirections
import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.utils.ext.navigateSafe
import com.obnorel.instatracker.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: ActivityMainBinding
    private val mainActivityViewModel: MainActivityViewModel by viewModels()

    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model and this activity as lifecycle owner, so LiveData
        // bindings in the layout update with the activity's lifecycle.
        binding = ActivityMainBinding.inflate(layoutInflater).apply {
            viewModel = mainActivityViewModel
            lifecycleOwner = this@MainActivity
        }
        setContentView(binding.root)

        AFSignInManager.getInstance().init(this)
        applyWindowInsets(binding.clContent)
        setupBottomNavigation()

        collectNavigationActions()
    }

    private fun setupBottomNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost)
        // If no fragment has the navHost id, navController stays null and the bottom navigation
        // view is left unconnected.
        navController = navHostFragment?.let { NavHostFragment.findNavController(navHostFragment) }
        navController?.let(binding.navView::setupWithNavController)
    }

    private fun collectNavigationActions() {
        lifecycleScope.launch {
            // cancellable() makes the flow check for cancellation before each emission, so once
            // cancel() stops the launched coroutine no later action reaches this collector.
            mainActivityViewModel.navigationActions.cancellable()
                .collect { mainActivityNavigationAction ->
                    when (mainActivityNavigationAction) {
                        is MainActivityNavigationActions.ShowAnalysisCompletedDialog -> navigateSafe(
                            navDirections = AppNavigationDirections.actionGlobalProfileAnalysisCompletedDialogFragment(
                                mainActivityNavigationAction.isFullAnalysisCompleted
                            )
                        )

                        MainActivityNavigationActions.ShowAnalysisOnTheWayDialog -> navigateSafe(
                            navDirections = AppNavigationDirections.actionGlobalAnalysisOnTheWayDialogFragment()
                        )
                    }
                    // Only the first navigation action is handled
                    cancel()
                }
        }
    }

    fun signInWithGoogle() {
        // When offline, no event is logged and the no-internet dialog is shown instead of starting
        // sign-in.
        if (AFNetworkManager.isOnline()) {
            AFEvents.logEventUniversal(context = this, eventName = "Google sign in")
            AFSignInManager.getInstance().signInWithGoogle(this)
        } else showNoInternetFragment()
    }

    private fun showNoInternetFragment() {
        NoInternetDialog().apply {
            show(supportFragmentManager, null)
            setCloseAppOnDismiss(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the sign-in manager first, whatever its request code, before the
        // default handling runs.
        AFSignInManager.getInstance().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
