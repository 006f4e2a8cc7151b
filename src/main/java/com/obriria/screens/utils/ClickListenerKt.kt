/*
 * Installs a click listener wrapped in the one-second ClickListener debounce.
 */
@file:JvmName("ClickListenerKt")

package com.obriria.screens.utils

import android.view.View

fun View.onClick(onClick: View.OnClickListener) {
    setOnClickListener(ClickListener(onClick))
}
