/*
 * Shows the last-step screen and opens LoginActivity with a slide-up animation when
 * LastStepViewModel emits a navigation action. The layout is bound to LastStepViewModel, which
 * records completion and sends that action. This activity only collects the actions and reacts to
 * them.
 */
package com.obnorel.instatracker.ui.lastStep

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.utils.ext.navigateTo
import com.obnorel.instatracker.databinding.ActivityLastStepBinding
import com.obnorel.instatracker.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LastStepActivity : Hilt_LastStepActivity() {

    private lateinit var binding: ActivityLastStepBinding
    private val lastStepViewModel by viewModels<LastStepViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLastStepBinding.inflate(layoutInflater).apply {
            viewModel = lastStepViewModel
        }
        setContentView(binding.root)
        applyWindowInsets(viewToApply = binding.clContent)
        // Started after setContentView, so collection begins only once the UI exists.
        collectLaunchDestination()
    }

    private fun collectLaunchDestination() {
        lifecycleScope.launch {
            // Collection runs only while the activity is started and is cancelled on stop, so
            // navigation never fires from a stopped activity. An action sent in the meantime waits
            // in the view model's channel until collection restarts.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lastStepViewModel.navigationActions.collect(::onLaunchAction)
            }
        }
    }

    private fun onLaunchAction(action: LastStepNavigationAction) {
        when (action) {
            // finishCurrentActivity is false, so this activity is not finished as part of this navigation.
            LastStepNavigationAction.NavigateToLoginActivity -> navigateTo(
                LoginActivity::class.java,
                enterAnim = R.anim.anim_slide_in_up,
                exitAnim = R.anim.anim_slide_out_up,
                finishCurrentActivity = false
            )
        }
    }
}
