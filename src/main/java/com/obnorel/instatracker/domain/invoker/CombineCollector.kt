/*
 * Stores each media item that a source flow emits in that flow's slot of a shared array, then
 * sends the filled slots downstream.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.domain.model.Media
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class CombineCollector(
    private val pairs: Array<Pair<Boolean, Media?>>,
    private val index: Int,
    private val scope: ProducerScope<List<Media?>>
) : FlowCollector<Media> {
    override suspend fun emit(value: Media) {
        pairs[index] = true to value
        // Slots that have not yet received a value are dropped, so early lists are shorter than
        // the number of flows.
        scope.send(pairs.filter { it.first }.map { it.second })
    }
}
