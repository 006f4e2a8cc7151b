/*
 * Sizes a drawable to its intrinsic dimensions; a null receiver does nothing.
 */
package com.obnorel.instatracker.core.utils.ext

import android.graphics.drawable.Drawable

fun Drawable?.setIntrinsicBounds() {
    this?.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
}
