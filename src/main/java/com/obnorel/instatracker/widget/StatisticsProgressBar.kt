/*
 * Shows a progress bar with an icon, a title and a percentage label, driven by XML attributes or
 * by the public progress property. The icon and title resource ids are private and are set only
 * from the styled attributes during construction. Setting progress also fills the label through a
 * string resource, with the number as its argument.
 */
package com.obnorel.instatracker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obnorel.instatracker.R
import com.obnorel.instatracker.databinding.ViewStatisticsProgressBarBinding

class StatisticsProgressBar @JvmOverloads constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var progressIconRes: Int = 0
        set(value) {
            field = value

            // Zero means no icon attribute was given, so the image from the inflated layout is
            // kept.
            if (value != 0) {
                binding.ivStatisticsIcon.setImageResource(value)
            }
        }

    private var progressTitleRes: Int = 0
        set(value) {
            field = value

            binding.tvStatisticsTitle.text = if (value != 0) context.getString(value) else ""
        }

    var progress: Int = 0
        set(value) {
            field = value
            binding.pbStatistics.progress = value
            binding.tvPercentCounter.text = context.getString(R.string.percent_with_placeholder, value)
        }

    private val binding: ViewStatisticsProgressBarBinding =
        ViewStatisticsProgressBarBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        applyCustomAttributes()
    }

    private fun applyCustomAttributes() {
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.StatisticsProgressBar,
            0, 0
        ).apply {
            try {
                // Attributes are looked up by position in the styleable array: index 0 is the
                // icon, 1 the title and 2 the progress, so the declared attribute order must match
                // these reads.
                if (hasValue(0)) {
                    progressIconRes = getResourceId(0, 0)
                }

                if (hasValue(1)) {
                    progressTitleRes = getResourceId(1, 0)
                }

                if (hasValue(2)) {
                    progress = getInteger(2, 0)
                }
            } finally {
                recycle()
            }
        }
    }
}
