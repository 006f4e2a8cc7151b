/*
 * Shared flows stop their upstream 5000 ms after the last subscriber leaves.
 */
package com.obnorel.instatracker.core.utils.flow

import kotlinx.coroutines.flow.SharingStarted

private const val StopTimeoutMillis = 5000L
val WhileViewSubscribed = SharingStarted.WhileSubscribed(StopTimeoutMillis)
