package com.obnorel.instatracker.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the [kotlinx.coroutines.Dispatchers.Main.immediate].
 * This is a "fast-path" version of the main dispatcher. If a coroutine is launched
 * from the main thread, it will be executed immediately without being re-dispatched,
 * avoiding an unnecessary thread-hop back to the main looper.
 *
 * @see MainDispatcher
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
