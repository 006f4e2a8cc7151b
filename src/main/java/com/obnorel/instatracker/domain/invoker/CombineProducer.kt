/*
 * Starts one coroutine per source flow in the producer scope, and all of them write into one
 * shared slot array.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.domain.model.Media
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class CombineProducer(
    private val flows: Array<Flow<Media>>
) {
    /**
     * Returns as soon as the coroutines are launched, while the children keep collecting inside
     * the scope.
     */
    suspend operator fun invoke(scope: ProducerScope<List<Media?>>) {
        // Each slot starts unfilled, and the Boolean records whether that flow has emitted yet.
        val pairs = Array<Pair<Boolean, Media?>>(flows.size) { false to null }
        flows.forEachIndexed { index, flow ->
            scope.launch {
                CombineProducerStep(flow, pairs, index, scope).invoke()
            }
        }
    }
}
