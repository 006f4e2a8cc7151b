package com.obnorel.instatracker.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * This file contains the definitions for Qualifier annotations.
 *
 * A Qualifier is used to disambiguate bindings of the same type in the dependency injection graph.
 * When multiple objects of the same type (e.g., two different CoroutineDispatchers) are provided,
 * the injector needs a way to know which one to inject. By annotating an injection point or a provides
 * method with a qualifier, you clarify which specific instance is required, preventing ambiguity.
 */

/**
 * Qualifier for an application-wide [CoroutineScope].
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
