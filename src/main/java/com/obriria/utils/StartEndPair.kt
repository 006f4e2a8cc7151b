/*
 * Immutable generic pair holding a start value and an end value of the same type.
 */
package com.obriria.utils

data class StartEndPair<T>(val start: T, val end: T)
