/*
 * Holds the current water cells, applies new snapshots through DiffUtil, and binds each cell with
 * callbacks that update one shared count of running animations. Each start adds one and each end
 * subtracts one. When the count falls back to zero, the optional end callback fires. Clicks are
 * reported by position.
 */
package com.obriria.watertracking

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R

class WaterItemsAdapter(
    private val onAnimationEndListener: (() -> Unit)? = null,
    private val onWaterItemClick: (position: Int) -> Unit,
) :
    RecyclerView.Adapter<WaterItemViewHolder>() {

    private val states = ArrayList<WaterItem>()
    private var animationCounter = 0

    override fun getItemCount(): Int = states.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_water, parent, false)

        return WaterItemViewHolder(itemView)
    }

    /**
     * The click reports the position captured at bind time, not the holder's current adapter
     * position.
     */
    override fun onBindViewHolder(holder: WaterItemViewHolder, position: Int) {
        holder.bind(
            item = states[position],
            onAnimationStartListener = { onAnimationStart() },
            onAnimationEndListener = { onAnimationEnd() },
            onWaterItemClick = {
                onWaterItemClick(position)
            })
    }

    /**
     * The diff is calculated before states is replaced because the callback holds this same list
     * by reference. Clearing first would compare the new snapshot against an empty list.
     */
    fun updateStates(newStates: List<WaterItem>) {
        val diff = DiffUtil.calculateDiff(WaterItemDiffCallback(states, newStates))
        states.clear()
        states.addAll(newStates)
        diff.dispatchUpdatesTo(this)
    }

    private fun onAnimationStart() {
        animationCounter += 1
    }

    /**
     * Example: three cells start, so the count is 3. The third end brings it to 0 and fires the
     * callback once, not three times.
     */
    private fun onAnimationEnd() {
        animationCounter -= 1

        if (animationCounter == 0) {
            Log.e("animationlistner", " super animation callback")
            //on animation end
            onAnimationEndListener?.invoke()
        }
    }
}
