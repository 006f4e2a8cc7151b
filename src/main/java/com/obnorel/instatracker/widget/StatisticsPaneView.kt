/*
 * Shows a titled statistic: a formatted counter, avatars, a nested trend view, and a loading state
 * that hides the counter and the trend together. The properties write through: each setter stores
 * the value and updates its child view, and the two trend setters only forward to the nested trend
 * view. Construction attaches the inflated root and then applies the title, counterValue,
 * trendCounterValue and trendCounterVisible attributes from XML, in that order.
 */
package com.obnorel.instatracker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.utils.formatting.NumbersFormatter
import com.obnorel.instatracker.databinding.ViewStatisticsPaneBinding
import com.obnorel.instatracker.widget.binding.avatarsUrls

class StatisticsPaneView @JvmOverloads constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewStatisticsPaneBinding =
        ViewStatisticsPaneBinding.inflate(LayoutInflater.from(context), this, false)

    var counterValue: Int = 0
        set(value) {
            field = value
            binding.tvCounter.text = NumbersFormatter.format(value)
        }

    var showLoading: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.vProcessing.visibility = View.VISIBLE
                binding.vProcessing.playAnimation()

                // The counter and the trend keep their space while hidden, so the pane does not
                // resize during loading.
                binding.tvCounter.visibility = View.INVISIBLE
                binding.vTrend.visibility = View.INVISIBLE
            } else {
                binding.vProcessing.visibility = View.GONE
                binding.vProcessing.cancelAnimation()

                binding.tvCounter.visibility = View.VISIBLE
                binding.vTrend.visibility = View.VISIBLE
            }
        }

    var avatarsUrls: List<String> = emptyList()
        set(value) {
            field = value
            binding.vAvatars.avatarsUrls(value)
        }

    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    var trendCounterValue: Int = 0
        set(value) {
            field = value
            binding.vTrend.trendCounterValue = value
        }

    /**
     * The initial true is never pushed to the trend view; only an assignment, from code or from
     * the XML attribute, forwards it.
     */
    var trendCounterVisible: Boolean = true
        set(value) {
            field = value
            binding.vTrend.trendCounterVisible = value
        }

    init {
        addView(binding.root)
        applyCustomAttributes()
    }

    private fun applyCustomAttributes() {
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.StatisticsPaneView,
            0, 0
        ).apply {
            try {
                // The title is read as a string resource id; a value that is not a resource
                // reference leaves an empty title.
                if (hasValue(R.styleable.StatisticsPaneView_title)) {
                    title =
                        getResourceId(R.styleable.StatisticsPaneView_title, 0)
                            .takeIf { it != 0 }?.let { context.getString(it) }.orEmpty()
                }

                if (hasValue(R.styleable.StatisticsPaneView_counterValue)) {
                    counterValue = getInteger(R.styleable.StatisticsPaneView_counterValue, 0)
                }

                // This is applied before trendCounterVisible, so the trend view receives the value
                // first and the visibility flag last.
                if (hasValue(R.styleable.StatisticsPaneView_trendCounterValue)) {
                    trendCounterValue =
                        getInteger(R.styleable.StatisticsPaneView_trendCounterValue, 0)
                }

                if (hasValue(R.styleable.StatisticsPaneView_trendCounterVisible)) {
                    trendCounterVisible =
                        getBoolean(R.styleable.StatisticsPaneView_trendCounterVisible, true)
                }
            } finally {
                recycle()
            }
        }
    }
}
