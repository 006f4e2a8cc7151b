package com.obnorel.instatracker.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obnorel.instatracker.R
import com.obnorel.instatracker.databinding.ViewSettingsButtonBinding

class SettingsButtonView @JvmOverloads constructor(context: Context, private val attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding = ViewSettingsButtonBinding.inflate(LayoutInflater.from(context), this, false)
    @DrawableRes
    var iconRes: Int = 0
        set(value) {
            field = value
            // 0 means no resource, so the icon stays as it was instead of being cleared.
            if (value != 0) binding.ivIcon.setImageResource(value)
        }

    @ColorRes
    var iconTintRes: Int = 0
        set(value) {
            field = value
            // 0 likewise leaves the current tint in place.
            if (value != 0) binding.ivIcon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, value))
        }

    @StringRes
    var titleRes: Int = 0
        set(value) {
            field = value
            // Unlike the icon, 0 clears the title.
            binding.tvTitle.text = if (value != 0) context.getString(value) else ""
        }

    var value: String = ""
        set(value) {
            field = value
            binding.tvValue.text = value
        }

    init {
        addView(binding.root)
        // Must run after binding exists. It assigns through the setters, so XML values are handled
        // the same way as values set in code, while the default 0 values never run the setters.
        applyCustomAttributes()
    }

    // Attribute indices follow the order of the SettingsButtonView styleable: icon, icon tint, title, value
    private fun applyCustomAttributes() {
        val styledAttrs = context.theme.obtainStyledAttributes(attributeSet, R.styleable.SettingsButtonView, 0, 0)
        try {
            // hasValue keeps attributes that are absent from XML from overwriting the defaults.
            if (styledAttrs.hasValue(0)) {
                iconRes = styledAttrs.getResourceId(0, 0)
            }
            if (styledAttrs.hasValue(1)) {
                iconTintRes = styledAttrs.getResourceId(1, 0)
            }
            if (styledAttrs.hasValue(2)) {
                titleRes = styledAttrs.getResourceId(2, 0)
            }
            if (styledAttrs.hasValue(3)) {
                // A present but unresolvable string becomes empty text.
                value = styledAttrs.getString(3)?: ""
            }
        } finally {
            // Placed in finally so the TypedArray is returned even if reading an attribute throws.
            styledAttrs.recycle()
        }
    }
}
