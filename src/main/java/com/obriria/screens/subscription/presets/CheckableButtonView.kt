/*
 * Inflates a radio-style row with a title, an optional subtitle and a check icon, and reads its
 * title, subtitle and starting checked state from XML attributes. setChecked swaps the icon and
 * container background and stores the flag that toggle and getIsChecked read, so the drawn state
 * and the flag change together.
 */
package com.obriria.screens.subscription.presets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obriria.afbilling.R

class CheckableButtonView
@JvmOverloads
constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    // Only setChecked writes this, so it always matches the icon and background last drawn.
    private var isChecked: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_checkable_button, this, true)
        applyCustomAttributes()
    }

    private fun applyCustomAttributes() {
        val array = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.CheckableButtonView,
            0, 0
        )
        // The finally block recycles the TypedArray even if a setter throws.
        try {
            setTitle(array.getString(R.styleable.CheckableButtonView_textTitle))
            setSubtitle(array.getString(R.styleable.CheckableButtonView_textSubtitle))
            // A missing attribute counts as unchecked; setChecked still runs, so the unchecked
            // icon is set at startup.
            val isChecked = array.getBoolean(R.styleable.CheckableButtonView_checked, false)
            setChecked(isChecked)
        } finally {
            array.recycle()
        }
    }

    fun setTitle(textTitle: String?) {
        findViewById<TextView>(R.id.tvTitle).apply {
            text = textTitle
            // Visibility is judged from the text just assigned, so null or empty text collapses
            // the view with GONE and it takes no space.
            visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun setSubtitle(textSubtitle: String?) {
        findViewById<TextView>(R.id.tvBottomTitle).apply {
            text = textSubtitle
            visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    // Only checks the button; an already checked button stays checked.
    fun toggle() {
        if (!isChecked) {
            setChecked(!isChecked)
        }
    }

    fun setChecked(isChecked: Boolean) {
        findViewById<ImageView>(R.id.ivCheck).apply {
            setImageResource(if (isChecked) R.drawable.ic_radio_checked else R.drawable.ic_radio)
        }
        findViewById<ConstraintLayout>(R.id.container).apply {
            // A resource id of 0 clears the background when unchecked.
            setBackgroundResource(if (isChecked) R.drawable.bg_checkable_button_checked else 0)
        }
        this.isChecked = isChecked
    }

    fun getIsChecked(): Boolean = isChecked
}
