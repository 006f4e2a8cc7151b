/*
 * TextView binding adapters: one splits text onto separate lines with a fallback when it is empty,
 * one shows a formatted username only when a full name exists, and one replaces the right-hand
 * compound drawable.
 */
package com.obnorel.instatracker.widget.binding

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.obnorel.instatracker.R
import com.obnorel.instatracker.core.utils.ext.setIntrinsicBounds

@BindingAdapter(value = ["two_line_text", "if_empty_text"], requireAll = true)
fun TextView.twoLineText(twoLineText: String?, ifEmptyText: String?) {
    // Every space becomes a line break, so "John Smith" shows as "John\nSmith" and "a b c" as
    // three lines. Null or empty text shows ifEmptyText instead.
    this.text = twoLineText.takeIf { !it.isNullOrEmpty() }?.replace(" ", "\n") ?: ifEmptyText
}
@BindingAdapter(value = ["username_text", "full_name_text"], requireAll = true)
fun TextView.usernameText(usernameText: String?, fullNameText: String?) {
    // Visibility depends only on the full name, while the text shown is the username in the format
    // string.
    this.visibility = if (fullNameText.isNullOrEmpty()) View.GONE else View.VISIBLE
    this.text = this.context.getString(R.string.username_with_placeholder, usernameText)
}

@BindingAdapter("android:drawableEnd")
fun TextView.setDrawableLeft(@DrawableRes resourceId: Int) {
    val drawables = compoundDrawables

    // Index 2 of compoundDrawables is the right slot. A resource id of 0 keeps the drawable
    // already there and only resets its bounds.
    val endDrawable = if (resourceId != 0) {
        ContextCompat.getDrawable(context, resourceId)
    } else drawables[2]

    // setCompoundDrawables uses each drawable's existing bounds, so the bounds are set before the
    // call.
    endDrawable.setIntrinsicBounds()
    setCompoundDrawables(drawables[0], drawables[1], endDrawable, drawables[3])
}
