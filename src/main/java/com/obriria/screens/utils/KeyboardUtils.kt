/*
 * Soft-keyboard helpers built as View and EditText extensions. Keyboard detection compares the
 * window's visible display frame with a height and treats a gap over 15% of that height as an open
 * keyboard. resizeViewForKeyboard keeps the last frame per view in a weak map, so layout passes
 * with an unchanged frame do nothing. Otherwise it sets the view's height to that frame minus a dp
 * margin. Showing and hiding go through InputMethodManager.
 */
package com.obriria.screens.utils

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.WeakHashMap
import kotlin.text.removeRange

/**
 * One cached frame per view that calls resizeViewForKeyboard.
 */
private val lastRect = WeakHashMap<View, Rect>()

fun View.isVisibleKeyboard(): Boolean {
    val r = Rect()
    getWindowVisibleDisplayFrame(r)
    val h: Int = height
    // Example: with h = 2000 the keyboard counts as visible once the frame's bottom is above 1700,
    // a gap of more than 300 px.
    return h - r.bottom > h * 0.15
}

// Shrinks the view to the visible window frame minus a margin that depends on whether the keyboard is shown
fun View.resizeViewForKeyboard(marginDpForVisibleKeyboard: Int, marginDpForHideKeyboard: Int) {
    val visibleFrame = Rect()
    getWindowVisibleDisplayFrame(visibleFrame)
    // Rect equality compares all four edges, so an identical frame returns early. The weak keys
    // let an entry go once its view is no longer referenced.
    if (visibleFrame == lastRect[this])
        return

    lastRect[this] = visibleFrame
    // Measures against the parent's height, not the view's own. The cast throws if the parent is
    // null or is not a View.
    val rootHeight = (parent as View).height
    val isKeyboardShown = rootHeight - visibleFrame.bottom > rootHeight * 0.15

    val layoutParams = layoutParams
    val displayMetrics = context.resources.displayMetrics
    // Example: a 1200 px frame with a 16 dp margin at density 2.0 gives 1200 - 32 = 1168 px; the
    // float margin is truncated to an Int.
    layoutParams.height = visibleFrame.height() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        if (isKeyboardShown) marginDpForVisibleKeyboard.toFloat() else marginDpForHideKeyboard.toFloat(),
        displayMetrics).toInt()
    setLayoutParams(layoutParams)
}

fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

// Drops a leading zero inserted at the start of the field
fun EditText.filter(): InputFilter = InputFilter { source, _, _, _, dstart, dend ->
    if (dstart != dend) {
        // Replacing a selection passes the new text through unchanged.
        source
    } else if (source.isNotEmpty() && source[0] == '0' && dstart == 0) {
        // Only one character is removed, so pasting "00" at the start still leaves "0".
        source.removeRange(0, 1)
    } else {
        source
    }
}
