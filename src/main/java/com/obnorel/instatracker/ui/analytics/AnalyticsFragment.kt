/*
 * Shows the analytics screen by inflating its data-binding layout and attaching the Hilt-provided
 * view model, so the layout reads its state from that view model.
 */
package com.obnorel.instatracker.ui.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obnorel.instatracker.databinding.FragmentAnalyticsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalyticsFragment : Hilt_AnalyticsFragment() {

    private lateinit var binding: FragmentAnalyticsBinding
    private val analyticsViewModel by viewModels<AnalyticsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnalyticsBinding.inflate(inflater, container, false).apply {
            // The view lifecycle lets bindings observe data only while this view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = analyticsViewModel
        }
        return binding.root
    }
}
