/*
 * Casts to List<T> when every element is a T; otherwise returns null.
 */
package com.obnorel.instatracker.core.utils

inline fun <reified T> List<*>.checkItemsAre(): List<T>? =
    if (all { it is T }) this as List<T> else null
