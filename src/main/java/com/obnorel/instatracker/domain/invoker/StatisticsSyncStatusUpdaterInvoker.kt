/*
 * Tracks sync progress as a percentage: each call cancels any earlier tracking job, clears stored
 * requests, resets the stored percentage to zero, then follows the request count flow. Each
 * successful count updates the stored percentage. The work runs in the injected IO scope, so
 * execute returns as soon as the job is launched.
 */
package com.obnorel.instatracker.domain.invoker

import com.obnorel.instatracker.core.invoker.ResultInvoker
import com.obnorel.instatracker.core.utils.network.RequestsManager
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.usecase.database.RequestsClearUseCase
import com.obnorel.instatracker.domain.usecase.database.RequestsCountGetUseCase
import com.obnorel.instatracker.domain.usecase.prefs.SyncCompletedPercentagePutUseCase

import com.obnorel.instatracker.di.qualifiers.IoScope
import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class StatisticsSyncStatusUpdaterInvoker @Inject constructor(
    @IoScope private val ioScope: CoroutineScope,
    private val clearRequests: RequestsClearUseCase,
    private val getRequestsCount: RequestsCountGetUseCase,
    private val putSyncCompletedPercentage: SyncCompletedPercentagePutUseCase,
    dispatcher: CoroutineDispatcher
) : ResultInvoker<Void?, Unit>(dispatcher) {

    companion object {
        // Every view model gets an invoker of its own, so the running job is kept for them all.
        private var syncJob: Job? = null
    }

    override suspend fun execute(parameters: Void?) {
        // Cancelling first means only the latest call's job, from any instance, keeps writing the
        // percentage.
        syncJob?.cancel()
        syncJob = ioScope.launch {
            // Clearing and resetting run inside the job before collection, so the first count is
            // read after the clear.
            clearRequests.invoke(null)
            putSyncCompletedPercentage.invoke(0)
            val allowedRequestsCount = RequestsManager.getAllowedRequestsCount()
            var oldRequestsCount: Int? = null
            getRequestsCount.invoke().collect {
                if (it is Result.Success) {
                    val requestsCount = it.data
                    // The first successful count becomes the baseline, and results that are not
                    // successes are skipped.
                    if (oldRequestsCount == null) oldRequestsCount = requestsCount
                    // Progress is measured from the first reported count against the allowed requests
                    val complete = (requestsCount - (oldRequestsCount ?: 0)) / allowedRequestsCount.toDouble() * 100
                    // With a baseline of 10, 200 allowed requests and a new count of 60, this
                    // stores 50 / 200 * 100 = 25.
                    putSyncCompletedPercentage.invoke(complete.roundToInt())
                }
            }
        }
    }
}
