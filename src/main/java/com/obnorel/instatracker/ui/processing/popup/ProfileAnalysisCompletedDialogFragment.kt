/*
 * Shows a bottom-anchored dialog whose layout is data-bound to the view model, so the banner,
 * title and description come from its state flows. After the view is created, the fragment starts
 * listening for navigation actions and then passes the isFullAnalysisCompleted navigation argument
 * to setupAppearance. The dialog closes when the view model emits Dismiss.
 */
package com.obnorel.instatracker.ui.processing.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.obnorel.instatracker.core.utils.ScreenSize
import com.obnorel.instatracker.databinding.FragmentDialogProfileAnalysisCompletedBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileAnalysisCompletedDialogFragment : Hilt_ProfileAnalysisCompletedDialogFragment() {

    private lateinit var binding: FragmentDialogProfileAnalysisCompletedBinding
    private val profileAnalysisCompletedViewModel: ProfileAnalysisCompletedViewModel by viewModels()
    private val args: ProfileAnalysisCompletedDialogFragmentArgs by navArgs()

    /**
     * The window is sized here, once the dialog's window exists, and again on every start: a share
     * of the screen width, with the height wrapping the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            val width = ScreenSize.width(DIALOG_WIDTH_PERCENT)
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            setLayout(width, height)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentDialogProfileAnalysisCompletedBinding.inflate(inflater, container, false).apply {
                // Data binding needs a lifecycle owner to observe the view model's StateFlows, so
                // the views refresh when setupAppearance changes the values.
                lifecycleOwner = viewLifecycleOwner
                viewModel = profileAnalysisCompletedViewModel
            }

        dialog?.window?.run {
            // A transparent background lets the layout's own shape show through, and
            // requestFeature has to run before the window's content is set.
            setBackgroundDrawable(ColorDrawable(0))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before setupAppearance so that any action sent from then on reaches
        // this fragment.
        collectNavigationActions()
        profileAnalysisCompletedViewModel.setupAppearance(args.isFullAnalysisCompleted)
    }

    private fun collectNavigationActions() {
        lifecycleScope.launch {
            // receiveAsFlow hands each action to a single collector once, so a Dismiss is consumed
            // here and not replayed.
            profileAnalysisCompletedViewModel.navigationActions.collect { action ->
                when (action) {
                    ProfileAnalysisCompletedNavigationActions.Dismiss -> dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Share of screen width passed to ScreenSize.width for the dialog.
         */
        private const val DIALOG_WIDTH_PERCENT = 0.87
    }
}
