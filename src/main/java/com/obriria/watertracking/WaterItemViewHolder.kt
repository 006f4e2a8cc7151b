/*
 * Shows one water cell as a Lottie animation picked from the cell's state and the current night
 * mode. bind loads the composition asynchronously and plays it only if no later bind has happened
 * on this holder in the meantime, which a generation counter tracks. It also replaces its animator
 * listener, so start and end events reach only the callbacks from the latest bind. It sends clicks
 * to the given callback.
 */
package com.obriria.watertracking

import android.animation.Animator
import android.content.res.Configuration
import android.view.View
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieCompositionFactory
import com.obriria.afbilling.R
import com.obriria.sizefactor.SizeFactorViewHolder

class WaterItemViewHolder(itemView: View) : SizeFactorViewHolder(itemView) {
    private val waterView: SquareLottieAnimationView = itemView.findViewById(R.id.water_lottie)
    /**
     * This is incremented on each bind. A load result whose captured value no longer matches
     * belongs to an earlier item and is dropped.
     */
    private var bindGeneration = 0
    /**
     * This is the listener added by the previous bind, kept so it can be removed before the next
     * is added. Without that, a recycled holder would fire start and end callbacks once for every
     * past bind, and a caller's running count would drift.
     */
    private var animatorListener: Animator.AnimatorListener? = null

    fun bind(
        item: WaterItem,
        onAnimationStartListener: () -> Unit,
        onAnimationEndListener: () -> Unit,
        onWaterItemClick: () -> Unit
    ) {
        val context = waterView.context
        // Each state maps to one light and one dark raw Lottie file. The when has no else branch,
        // so a new state does not compile until it is added to both maps.
        @RawRes val lightModeLottie: Int =
            when(item.state) {
                WaterItemState.AquaMarkIn -> R.raw.aqua_mark_in
                WaterItemState.AquaMarkOut -> R.raw.aqua_mark_out
                WaterItemState.AquaMarkStatic -> R.raw.aqua_mark_static
                WaterItemState.AquaMarkStaticEmpty -> R.raw.aqua_mark_static_empty
                WaterItemState.AquaPlus -> R.raw.aqua_plus
                WaterItemState.AquaPlusInLR -> R.raw.aqua_plus_in_lr
                WaterItemState.AquaPlusInRLWithFilled -> R.raw.aqua_plus_in_rl_with_filled
                WaterItemState.AquaPlusOutLROverlap -> R.raw.aqua_plus_out_lr_overlap
                WaterItemState.AquaPlusOutRL -> R.raw.aqua_plus_out_rl
            }

        @RawRes val darkModeLottie: Int =
            when(item.state) {
                WaterItemState.AquaMarkIn -> R.raw.aqua_mark_in_dm
                WaterItemState.AquaMarkOut -> R.raw.aqua_mark_out_dm
                WaterItemState.AquaMarkStatic -> R.raw.aqua_mark_static_dm
                WaterItemState.AquaMarkStaticEmpty -> R.raw.aqua_mark_static_empty_dm
                WaterItemState.AquaPlus -> R.raw.aqua_plus_dm
                WaterItemState.AquaPlusInLR -> R.raw.aqua_plus_in_lr_dm
                WaterItemState.AquaPlusInRLWithFilled -> R.raw.aqua_plus_in_rl_with_filled_dm
                WaterItemState.AquaPlusOutLROverlap -> R.raw.aqua_plus_out_lr_overlap_dm
                WaterItemState.AquaPlusOutRL -> R.raw.aqua_plus_out_rl_dm
            }
        // Example: binding item A and then item B gives generations 1 and 2. If A's load finishes
        // last, its 1 no longer equals 2, so A's animation is not shown over B.
        val generation = ++bindGeneration
        LottieCompositionFactory
            .fromRawRes(context, getResourceForColorMode(lightModeLottie, darkModeLottie))
            .addListener {
                if (generation == bindGeneration) {
                    waterView.setComposition(it)
                    waterView.playAnimation()
                }
            }

        waterView.setOnClickListener { onWaterItemClick() }
        animatorListener?.let { waterView.removeAnimatorListener(it) }
        waterView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onAnimationStartListener()
            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimationEndListener()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}

        }.also { animatorListener = it })
    }

    /**
     * Returns the dark file only when the configuration's night bits say yes. No, undefined and
     * any other value fall back to the light file.
     */
    fun getResourceForColorMode(
        @RawRes resourceLightRes: Int,
        @RawRes resourceDarkRes: Int
    ): Int {
        val nightModeFlags: Int = waterView.context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        return when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> resourceDarkRes
            Configuration.UI_MODE_NIGHT_NO -> resourceLightRes
            Configuration.UI_MODE_NIGHT_UNDEFINED -> resourceLightRes
            else -> resourceLightRes
        }
    }
}
