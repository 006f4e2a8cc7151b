/*
 * Tells DiffUtil how two snapshots of water cells differ, so the adapter redraws only changed
 * cells. A cell's identity is its index, and its contents count as changed when its state differs.
 */
package com.obriria.watertracking

import androidx.recyclerview.widget.DiffUtil

class WaterItemDiffCallback(
    private val oldWaterItemStates: List<WaterItem>,
    private val newWaterItemStates: List<WaterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldWaterItemStates.size

    override fun getNewListSize(): Int = newWaterItemStates.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldWaterItemStates[oldItemPosition].index == newWaterItemStates[newItemPosition].index
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val new = newWaterItemStates[newItemPosition]
        val old = oldWaterItemStates[oldItemPosition]

        return old.index == new.index && old.state == new.state
    }

    /**
     * This returns DiffUtil's default of no payload, so a changed cell is rebound in full, which
     * starts a fresh Lottie load for it.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

}
