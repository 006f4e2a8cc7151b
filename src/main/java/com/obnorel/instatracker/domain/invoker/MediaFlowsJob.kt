/*
 * Merges several media flows into one stream of partial snapshots and folds each snapshot into the
 * current statistics. A channel flow runs the combine producer, and a stats collector consumes
 * every list it emits.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.domain.model.Media
import com.obnorel.instatracker.domain.model.Statistics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal class MediaFlowsJob(
    private val flows: Array<Flow<Media>>,
    private val currentStats: Statistics,
    private val invoker: StatisticsSyncInvoker,
    private val previousCompletedStats: Statistics?
) {
    suspend operator fun invoke() {
        val flow = channelFlow<List<Media?>> {
            // A copy of the array is passed, so later changes to the caller's array do not change
            // which flows run.
            CombineProducer(flows.copyOf()).invoke(this)
        }
        // Returns only after every source flow completes, because the channel flow waits for its
        // launched children.
        flow.collect(
            MediaStatsCollector(
                currentStats,
                invoker,
                previousCompletedStats
            )
        )
    }
}
