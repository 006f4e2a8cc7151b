/*
 * Stores an enum in an Intent as its ordinal, keyed by the enum class name; reading maps the
 * ordinal back, with -1 meaning absent.
 */
@file:JvmName("EnumExtKt")

package com.obriria.screens.utils

import android.content.Intent

inline fun <reified T : Enum<T>> Intent.putExtra(value: T): Intent {
    return putExtra(T::class.java.name, value.ordinal)
}
inline fun <reified T : Enum<T>> Intent.getEnumExtra(): T? {
    return getIntExtra(T::class.java.name, -1)
        .takeIf { it != -1 }
        ?.let { T::class.java.enumConstants?.get(it) }
}
