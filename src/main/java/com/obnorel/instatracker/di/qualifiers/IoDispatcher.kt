package com.obnorel.instatracker.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the [kotlinx.coroutines.Dispatchers.IO].
 * This dispatcher is optimized for I/O-bound operations that block the thread,
 * such as network requests, database queries, or reading from/writing to files.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
