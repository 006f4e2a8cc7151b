/*
 * Shows a named counter with a row of avatars and a loading state, using one inflated layout
 * hosted inside this ConstraintLayout. Each public property stores its value and at once pushes it
 * into the matching child view, so callers only need to assign properties. At construction the
 * layout is attached first, and then any counterName and counterValue XML attributes are applied
 * through the same setters.
 */
package com.obnorel.instatracker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.utils.formatting.NumbersFormatter
import com.obnorel.instatracker.databinding.ViewSocialCounterBinding
import com.obnorel.instatracker.widget.binding.avatarsUrls

class SocialCounterView @JvmOverloads constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated without attaching so that init can add the root itself. It is declared before init,
     * so it already exists when the setters run during attribute parsing.
     */
    private val binding: ViewSocialCounterBinding =
        ViewSocialCounterBinding.inflate(LayoutInflater.from(context), this, false)

    var counterValue: Int = 0
        set(value) {
            field = value
            binding.tvCounterValue.text = NumbersFormatter.format(value)
        }

    var showLoading: Boolean = false
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the counter's space in the layout while the
            // animation plays, so neighbouring views do not shift.
            if (value) {
                binding.vProcessing.visibility = View.VISIBLE
                binding.vProcessing.playAnimation()

                binding.tvCounterValue.visibility = View.INVISIBLE
            } else {
                binding.vProcessing.visibility = View.GONE
                binding.vProcessing.cancelAnimation()

                binding.tvCounterValue.visibility = View.VISIBLE
            }
        }

    var avatarsUrls: List<String> = emptyList()
        set(value) {
            field = value
            binding.vAvatars.avatarsUrls(value)
        }

    var counterName: String = ""
        set(value) {
            field = value
            binding.tvCounterName.text = value
        }

    init {
        addView(binding.root)
        applyCustomAttributes()
    }

    private fun applyCustomAttributes() {
        // Both default-style arguments are zero, so only values set on the tag or through its
        // style attribute are read.
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.SocialCounterView,
            0, 0
        ).apply {
            try {
                if (hasValue(R.styleable.SocialCounterView_counterName)) {
                    // A literal string yields resource id 0 and ends up as an empty name; only a
                    // string resource reference is shown.
                    counterName =
                        getResourceId(R.styleable.SocialCounterView_counterName, 0)
                            .takeIf { it != 0 }?.let { context.getString(it) }.orEmpty()
                }

                if (hasValue(R.styleable.SocialCounterView_counterValue)) {
                    counterValue = getInteger(R.styleable.SocialCounterView_counterValue, 0)
                }
            } finally {
                recycle()
            }
        }
    }
}
