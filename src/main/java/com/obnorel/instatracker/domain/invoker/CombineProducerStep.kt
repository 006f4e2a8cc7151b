/*
 * Collects one source flow, passing each value to a collector bound to this flow's slot index and
 * the shared channel.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.domain.model.Media
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

internal class CombineProducerStep(
    private val flow: Flow<Media>,
    private val pairs: Array<Pair<Boolean, Media?>>,
    private val index: Int,
    private val scope: ProducerScope<List<Media?>>
) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the surrounding scope is cancelled.
        flow.collect(CombineCollector(pairs, index, scope))
    }
}
