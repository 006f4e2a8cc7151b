/*
 * Inflates the engagement screen's data-binding layout and gives it the Hilt-supplied
 * EngagementViewModel, with the view's lifecycle as the observer owner; no other logic lives here.
 */
package com.obnorel.instatracker.ui.engagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obnorel.instatracker.databinding.FragmentEngagementBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EngagementFragment : Fragment() {

    private lateinit var binding: FragmentEngagementBinding
    /**
     * Scoped to this fragment, so one instance survives configuration changes for as long as the
     * fragment stays alive.
     */
    private val engagementViewModel by viewModels<EngagementViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEngagementBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = engagementViewModel
        }
        return binding.root
    }
}
