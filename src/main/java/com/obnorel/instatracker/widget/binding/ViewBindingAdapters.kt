package com.obnorel.instatracker.widget.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Shows the view when the condition holds and removes it from the layout (GONE) otherwise.
 */
@BindingAdapter("goneUnless")
fun View.goneUnless(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
