package com.obnorel.instatracker.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the [kotlinx.coroutines.Dispatchers.Main].
 * This dispatcher confines coroutine execution to the main (UI) thread.
 * It is essential for performing operations that need to interact with the UI,
 * such as updating views in an Activity or Fragment.
 *
 * @see MainImmediateDispatcher
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
