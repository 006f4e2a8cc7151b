/*
 * Shows the analysis progress list as a bottom sheet bound to AnalysisProgressesViewModel through
 * data binding, opens it fully expanded, and closes it when the view model emits a dismiss action.
 * onCreate applies the sheet theme, onCreateView inflates the binding and registers the show
 * listener, and onViewCreated starts collecting navigation actions.
 */
package com.obnorel.instatracker.ui.processing.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obnorel.instatracker.R
import com.obnorel.instatracker.databinding.FragmentDialogAnalysisProgressesBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnalysisProgressesBottomSheetDialogFragment : Hilt_AnalysisProgressesBottomSheetDialogFragment() {

    private val analysisProgressesViewModel: AnalysisProgressesViewModel by viewModels()

    private lateinit var binding: FragmentDialogAnalysisProgressesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, so it belongs
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDialogAnalysisProgressesBinding.inflate(inflater, container, false)

        // LiveData expressions in the layout need a lifecycle owner to update, and the view
        // lifecycle stops them once the view is gone.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = analysisProgressesViewModel

        // Open the sheet fully expanded once it is shown
        dialog!!.setOnShowListener { dialog ->
            val containerSheet =
                (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                    ?: return@setOnShowListener

            // design_bottom_sheet is the container the Material dialog wraps the content in; if it
            // is not found, the sheet keeps its default state.
            val behavior = BottomSheetBehavior.from(containerSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectNavigationActions()
    }

    private fun collectNavigationActions() {
        // The collection runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            analysisProgressesViewModel.navigationActions.collect { action ->
                when (action) {
                    // Any other action is ignored.
                    AnalysisProgressesNavigationActions.Dismiss -> dismiss()

                    else -> Unit
                }
            }
        }
    }
}
