package com.obnorel.instatracker.core.utils.ext

import android.animation.Animator
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

const val ANIM_SHORT_DURATION = 150L
const val ANIM_LONG_DURATION = 1000L

/**
 * Sets an image resource on the provided ImageView
 * with a fade-in animation over a specified duration.
 */
fun ImageView.setImageResourceFadeIn(@DrawableRes drawableRes: Int, animationDuration: Long) {
    // Every fade starts from fully transparent, even if the view was already showing.
    if (alpha > 0) alpha = 0f
    visibility = View.VISIBLE
    setImageResource(drawableRes)
    animate().run {
        duration = animationDuration
        interpolator = FastOutSlowInInterpolator()
        alpha(1f)
    }
}

/**
 * Changes the image resource on the provided ImageView
 * with a fade-out and then fade-in animation,
 * allowing for a smooth transition between images.
 */
fun ImageView.changeImageResourceFadeOutFadeIn(
    @DrawableRes drawableRes: Int,
    animationHalfDuration: Long
) {
    // Fades out to 0, then back to 1 with the new image. Total time is twice
    // animationHalfDuration, so 150 gives 300 ms.
    animate().run {
        duration = animationHalfDuration
        interpolator = FastOutSlowInInterpolator()
        setListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
                animate().run {
                    duration = animationHalfDuration
                    interpolator = FastOutSlowInInterpolator()
                    // animate() returns the same animator, and this replaces its fade-out
                    // listener. Otherwise that listener would fire again when the fade-in ends and
                    // restart the cycle.
                    setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                            // The image is swapped only once the view is transparent, so the
                            // change is not visible.
                            setImageResource(drawableRes)
                        }

                        override fun onAnimationEnd(p0: Animator) {
                            animate().setListener(null)
                        }
                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}
                    })
                    alpha(1f)
                }
            }

            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        alpha(0f)
    }
}

/**
 * Asynchronously sets multiple image resources along with their corresponding [ImageView]s,
 * applying a fade-in animation to each image with a specified animation duration.
 * Each iteration introduces a delay of [animationFractionDuration] before applying
 * the fade-in animation to its respective [ImageView], ensuring a staggered effect.
 */
suspend fun List<Pair<ImageView, Int>>.setMultipleImageResourcesFadeIn(
    animationFractionDuration: Long
) = coroutineScope {
    // The delay comes before each image, including the first. Three images at 150 ms start at 150,
    // 300 and 450 ms. Cancelling the scope stops the images not yet started.
    forEach {
        delay(animationFractionDuration)
        it.first.setImageResourceFadeIn(it.second, animationFractionDuration)
    }
}
