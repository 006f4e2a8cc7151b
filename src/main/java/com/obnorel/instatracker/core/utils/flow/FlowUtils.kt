package com.obnorel.instatracker.core.utils.flow

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect

// Emits the latest values of the flows that have emitted so far, without waiting for all of them
inline fun <reified T> instantCombine(vararg flows: Flow<T>): Flow<List<T>> =
    channelFlow {
        // The flag marks a filled slot, so a flow that emitted null still counts.
        val array = Array(flows.size) { false to (null as T?) }

        flows.forEachIndexed { index, flow ->
            launch {
                flow.collect { item ->
                    array[index] = true to item
                    // List follows the flows' order and skips flows that have not emitted yet.
                    send(
                        array.filter { it.first }
                            .map { it.second as T }
                    )
                }
            }
        }
    }
