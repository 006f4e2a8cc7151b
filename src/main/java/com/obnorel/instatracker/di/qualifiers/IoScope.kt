package com.obnorel.instatracker.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for an IO [CoroutineScope].
 * This is an alternative to the [@IoDispatcher] for cases where a full scope
 * is required instead of just a dispatcher.
 *
 * @see IoDispatcher
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoScope
