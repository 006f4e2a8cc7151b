/*
 * Fire-and-forget 300 ms view animations: each call builds a fresh AnimatorSet and starts it at
 * once, and returns nothing to cancel. Its ValueAnimators write into the given views on every
 * frame. They begin from the views' current values, so a call made mid-animation continues from
 * wherever the view is.
 */
package com.obriria.screens.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View

object AnimationFactory {
    fun selectedAnimator(scaleView: View, finishScale: Float, alphaView: View, finishAlpha: Float) {
        val set = AnimatorSet()
        // Scale X and Y are averaged into one start value, so 0.9 and 1.1 start at 1.0, and both
        // axes then move together.
        val startScale = (scaleView.scaleX + scaleView.scaleY)/2
        val scaleAnimator = ValueAnimator.ofFloat(startScale, finishScale).apply {
            addUpdateListener {
                scaleView.scaleX = (it.animatedValue as Float)
                scaleView.scaleY = (it.animatedValue as Float)
            }
        }
        val alphaAnimator = ValueAnimator.ofFloat(alphaView.alpha, finishAlpha).apply {
            addUpdateListener {
                alphaView.alpha = it.animatedValue as Float
            }
        }
        set.playTogether(scaleAnimator, alphaAnimator)
        set.duration = 300
        set.start()
    }

    fun alphaAnimator(alphaView: View, finishAlpha: Float) {
        val set = AnimatorSet()
        val alphaAnimator = ValueAnimator.ofFloat(alphaView.alpha, finishAlpha).apply {
            addUpdateListener {
                alphaView.alpha = it.animatedValue as Float
            }
        }
        set.playTogether(alphaAnimator)
        set.duration = 300
        set.start()
    }
}
