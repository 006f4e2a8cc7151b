package com.obriria.presentation.holder

import android.view.View
import com.obriria.afbilling.R
import com.obriria.presentation.holder.MainWaterTrackingHolder.Water
import com.obriria.presentation.holder.MainWaterTrackingHolder.WaterClickListener
import com.obriria.sizefactor.SizeFactorViewHolder
import com.obriria.watertracking.SquareLottieAnimationView

/**
 * One glass of the older water tracker: a filled mark for a tracked glass, a plus sign at the end.
 * Tapping the plus adds a glass; tapping a filled one keeps only the glasses before it.
 */
class WaterHolder private constructor(
    itemView: View,
    private val listener: WaterClickListener
) : SizeFactorViewHolder(itemView) {

    private val waterView: SquareLottieAnimationView = itemView.findViewById(R.id.water_lottie)

    fun bind(water: Water, size: Int, position: Int) {
        waterView.setAnimation(
            when (water.state) {
                Water.WaterState.CHECKED -> R.raw.aqua_mark_static
                Water.WaterState.EMPTY -> R.raw.aqua_mark_static_empty
                Water.WaterState.PLUS -> R.raw.aqua_plus
            }
        )
        waterView.playAnimation()
        waterView.setOnClickListener {
            when {
                water.state == Water.WaterState.PLUS && position == size - 1 -> listener.add()
                water.state == Water.WaterState.CHECKED -> listener.removeUntil(position)
            }
        }
    }

    companion object {
        fun create(view: View, listener: WaterClickListener): WaterHolder = WaterHolder(view, listener)
    }
}
