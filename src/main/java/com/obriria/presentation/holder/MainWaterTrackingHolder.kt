/*
 * Shows a water-tracking card whose six-column grid of cells mirrors the view model's water list.
 * The holder sets up its RecyclerView once in init, and an observer on waterList passes each
 * emitted list to the adapter, which chooses between a full and a partial refresh. Cell clicks go
 * back through WaterClickListener into updateWater with the holder's date. The shared removed
 * flag, set by the last click, tells the next refresh which cells to redraw.
 */
package com.obriria.presentation.holder

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.presentation.helpers.WrapGridLayoutManager
import com.obriria.presentation.viewmodels.WaterViewModel
import com.obriria.screens.utils.toPx
import com.obriria.sizefactor.SizeFactorViewHolder
import java.util.Date

class MainWaterTrackingHolder(
    itemView: View,
    private val waterViewModel: WaterViewModel,
    viewLifecycleOwner: LifecycleOwner,
    var date: Date = Date(),
    var wasDateChanged: Boolean = false,
    private val waterTrackingListener: (() -> Unit)? = null
) : SizeFactorViewHolder(itemView) {
    private val context = itemView.context
    private val recycler = itemView.findViewById<RecyclerView>(R.id.rvWaterTracking)
    private var removed = false

    init {
        // The cast assumes the item layout's background is a GradientDrawable; any other drawable
        // throws ClassCastException while the holder is being constructed.
        val background = itemView.background
        (background as GradientDrawable).setColor(
            ContextCompat.getColor(context, R.color.water_tracking_background)
        )
        itemView.background = background
        recycler.layoutManager = WrapGridLayoutManager(context, 6)
        recycler.adapter = WaterAdapter()
        recycler.addItemDecoration(SpaceItemDecoration())
        // Observing with the view lifecycle owner stops updates once that view is destroyed. The
        // lambda reads removed when each list arrives, so the flag set by the latest click decides
        // the refresh mode.
        waterViewModel.waterList.observe(viewLifecycleOwner) { list ->
            (recycler.adapter as WaterAdapter).updateList(list, removed)
        }
    }

    fun bind(firstTime: Boolean) {
        val value = waterViewModel.waterCount.value
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Top spacing for every item below the first row of six
            if (parent.getChildLayoutPosition(view) > 5) {
                outRect.top = 8.toPx()
            }
        }
    }

    interface WaterClickListener {
        fun add()
        fun removeUntil(position: Int)
        fun endRemoveAnimation(position: Int)
    }

    class Water(
        var state: WaterState
    ) {
        enum class WaterState { CHECKED, EMPTY, PLUS }
    }

    inner class WaterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var shownCount = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_water, parent, false)
            return WaterHolder.create(
                layout,
                object : WaterClickListener {
                    override fun add() {
                        removed = false
                        // Adding passes the current list size as the position, so a list of 5
                        // cells sends 5; the !! throws if no list has been emitted yet.
                        waterViewModel.updateWater(waterViewModel.waterList.value?.size!!, date)
                        waterTrackingListener?.invoke()
                    }
                    override fun removeUntil(position: Int) {
                        // Marks the change as a removal so that, when the list size is unchanged,
                        // the next emission redraws only the last cell instead of the last two.
                        removed = true
                        waterViewModel.updateWater(position, date)
                    }

                    override fun endRemoveAnimation(position: Int) {
                    }
                })
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Any failure, such as a null list or a position past its end, is swallowed and leaves
            // the cell unbound.
            try {
                (holder as WaterHolder).bind(waterViewModel.waterList.value!![position], waterViewModel.waterList.value!!.size, position)
            } catch (e: Exception) {}
        }

        override fun getItemCount(): Int {
            // Reports zero items until the view model has emitted a list.
            return try {
                waterViewModel.waterList.value!!.size
            } catch (e: Exception) { 0 }
        }

        fun updateList(list: List<Water>, removed: Boolean) {
            // After a date change the whole grid is redrawn once and the flag is cleared, but the
            // size check below still runs and may notify again.
            if (wasDateChanged) {
                notifyDataSetChanged()
                wasDateChanged = false
            }
            // For example, growing from 5 to 6 cells redraws everything. Staying at 6 after an add
            // redraws positions 4 and 5, while staying at 6 after a removal redraws only position
            // 5. shownCount keeps the last shown size for this comparison.
            if (list.size != shownCount) {
                notifyDataSetChanged()
            } else if (removed) {
                notifyItemRangeChanged(list.size - 1, 1)
            } else {
                notifyItemRangeChanged(list.size - 2, 2)
            }
            shownCount = list.size
        }

    }

}
