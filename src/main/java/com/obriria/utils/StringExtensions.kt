/*
 * Runs the action only when the string has zero length; whitespace-only strings do not count.
 */
package com.obriria.utils

inline fun String.whenEmpty(action: () -> Unit) {
    if (this.isEmpty()) action()
}
