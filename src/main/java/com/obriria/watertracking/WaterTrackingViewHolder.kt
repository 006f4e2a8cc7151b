/*
 * Hosts the water tracker card: a six-column grid of water cells and a goal text, both driven by
 * LiveData from the view model. Construction tints the background, wires the grid to a
 * WaterItemsAdapter and starts observing. Cell state lists are copied before diffing, and goal
 * progress arrives as a pair shown in the text. Clicks go to the view model as positions. When all
 * cell animations end, the view model is asked to replace animated states with static ones.
 */
package com.obriria.watertracking

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.presentation.helpers.WrapGridLayoutManager
import com.obriria.sizefactor.SizeFactorViewHolder

class WaterTrackingViewHolder(
    itemView: View,
    private val waterViewModel: WaterTrackingViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) : SizeFactorViewHolder(itemView) {
    private val context: Context = itemView.context
    private val recycler: RecyclerView = itemView.findViewById(R.id.rvWaterTracking)
    private val tvGoal: TextView = itemView.findViewById(R.id.tvGoal)
    private val waterItemsAdapter: WaterItemsAdapter by lazy {
        WaterItemsAdapter(
            { onAnimationEndListener() },
            { onWaterItemSelected(it) })
    }
    /**
     * This is cleared at the end of init, before any bind can run, so bind fetches goal updates on
     * every call.
     */
    private var firstBind = true

    init {
        setupBackground()
        setupRecycler()
        observeViewModel()
        firstBind = false
    }

    private fun setupBackground() {
        // Any background that is not a GradientDrawable throws a ClassCastException here. Setting
        // the colour in code keeps the drawable's shape and changes only its fill.
        val background = itemView.background as GradientDrawable
        background.setColor(ContextCompat.getColor(context, R.color.water_tracking_background))
        itemView.background = background
    }

    private fun setupRecycler() {
        recycler.layoutManager = WrapGridLayoutManager(context, columnsCount)
        recycler.adapter = waterItemsAdapter
        recycler.addItemDecoration(
            SpaceItemDecoration(
                margin = topMargin,
                columnsCount = columnsCount
            )
        )
        // With no item animator, diff updates swap cells without RecyclerView's change fade
        // running over the Lottie animations.
        recycler.itemAnimator = null
    }

    private fun observeViewModel() {
        waterViewModel
            .waterItemsStatesLiveData
            .observe(viewLifecycleOwner) {
                // Items are copied because WaterItem.state is mutable. If the view model changed
                // states in place on shared objects, the adapter's old list would change too, and
                // DiffUtil would find nothing to update.
                waterItemsAdapter.updateStates(it.map { waterItem -> waterItem.copy() })
            }

        waterViewModel
            .trackedWaterTodayLiveData
            .observe(viewLifecycleOwner) {
                // The pair's first and second values fill the goal string's two placeholders in
                // that order.
                tvGoal.text = context.getString(R.string.goal_with_placeholder, it.first, it.second)
            }
    }

    private fun onWaterItemSelected(position: Int) {
        waterViewModel.updateWaterItemState(position)
    }

    fun bind() {
        if (!firstBind) {
            waterViewModel.fetchWaterGoalUpdates()
        }
    }

    private fun onAnimationEndListener() {
        // This runs only when the adapter's running-animation count returns to zero, so it runs
        // once for a batch of cell animations.
        waterViewModel.replaceAnimatedStatesWithStatic()
    }

    companion object {
        private const val columnsCount = 6
        private const val topMargin = 8
    }
}
