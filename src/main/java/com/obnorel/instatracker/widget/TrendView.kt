/*
 * Renders a signed change as a badge. The magnitude is shown as text, with a green tint and an up
 * arrow for gains, a red tint and a down arrow for losses, and the whole view hidden for zero.
 * trendCounterValue drives everything: it re-runs the visibility rule and picks the colours and
 * arrow by sign. trendCounterVisible lets callers suppress the badge whatever the value is.
 * Construction attaches the inflated root and then applies the arrow and value attributes.
 */
package com.obnorel.instatracker.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obnorel.instatracker.R
import com.obnorel.instatracker.databinding.ViewTrendBinding
import kotlin.math.abs

class TrendView @JvmOverloads constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewTrendBinding =
        ViewTrendBinding.inflate(LayoutInflater.from(context), this, false)

    var trendCounterVisible: Boolean = true
        set(value) {
            field = value

            // Shown only when enabled and the value is non-zero. This is evaluated again
            // whenever trendCounterValue changes.
            visibility = if (value && trendCounterValue != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    var trendCounterValue: Int = 0
        set(value) {
            field = value
            // The self-assignment re-runs the visibility setter against the new value; for
            // example, -5 with the flag on stays VISIBLE, while 0 turns GONE.
            trendCounterVisible = trendCounterVisible

            binding.root.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    when {
                        value > 0 -> R.color.emerald_15
                        value < 0 -> R.color.radical_red_15
                        else -> android.R.color.transparent
                    }
                )
            )

            // The sign is carried by colour and arrow instead, so -5 is shown as 5.
            binding.tvTrendCounter.text = abs(trendCounterValue).toString()
            binding.tvTrendCounter.setTextColor(
                ContextCompat.getColor(
                    binding.tvTrendCounter.context,
                    when {
                        value > 0 -> R.color.emerald
                        value < 0 -> R.color.radical_red
                        else -> android.R.color.transparent
                    }
                )
            )

            trendArrowDrawableRes = when {
                value > 0 -> R.drawable.ic_trend_up_12dp
                value < 0 -> R.drawable.ic_trend_down_12dp
                else -> 0
            }
        }

    private var trendArrowDrawableRes: Int = 0
        set(value) {
            field = value
            binding.ivTrendArrow.setImageResource(value)
        }

    init {
        addView(binding.root)
        applyCustomAttributes()
    }

    private fun applyCustomAttributes() {
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.TrendView,
            0, 0
        ).apply {
            try {
                if (hasValue(R.styleable.TrendView_trendArrow)) {
                    trendArrowDrawableRes =
                        getResourceId(R.styleable.TrendView_trendArrow, 0)
                }

                // This is read after trendArrow, so when both attributes are present the arrow
                // chosen from the value's sign replaces the one given in XML; with a value of 0
                // the arrow is reset to resource 0.
                if (hasValue(R.styleable.TrendView_trendCounterValue)) {
                    trendCounterValue = getInteger(R.styleable.TrendView_trendCounterValue, 0)
                }
            } finally {
                // The TypedArray is recycled in finally so that it is released even if a read
                // throws.
                recycle()
            }
        }
    }
}
