package com.obnorel.instatracker.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the [kotlinx.coroutines.Dispatchers.Default].
 * This dispatcher is optimized for CPU-intensive work off the main thread,
 * such as parsing lengthy JSON files, running complex algorithms, or
 * processing user input.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
