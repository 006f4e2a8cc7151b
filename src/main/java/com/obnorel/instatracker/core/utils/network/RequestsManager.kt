package com.obnorel.instatracker.core.utils.network

import com.obnorel.instatracker.domain.model.InstagramRequest
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

object RequestsManager {
    private const val REQUESTS_PER_PERIOD_LIMIT = 160
    private const val REQUESTS_CLEAR_PERIOD_MINUTES: Int = 60
    var performedRequestsCount: AtomicInteger = AtomicInteger()

    fun createRequest(): InstagramRequest =
        InstagramRequest(timeMillis = System.currentTimeMillis())

    /**
     * The cutoff is 60 minutes before now: 60 * 60 * 1000 = 3,600,000 ms.
     */
    fun getRequestsClearTime(): Long = System.currentTimeMillis() - REQUESTS_CLEAR_PERIOD_MINUTES * 60 * 1000
    fun isRequestsAllowed(): Boolean {
        // The check passes at a count of 159, which then becomes 160. At a count of 160 it fails
        // and the count is not raised.
        // Checked and raised in one step, so requests paging at the same time can't pass together.
        val count = performedRequestsCount.getAndUpdate { if (REQUESTS_PER_PERIOD_LIMIT - it - 1 >= 0) it + 1 else it }
        val isRequestsAllowed = REQUESTS_PER_PERIOD_LIMIT - count - 1 >= 0
        Timber.d("Requests performed count: %d, Is requests allowed: %s", count, isRequestsAllowed)
        return isRequestsAllowed
    }

    /**
     * Gives 0 once 160 requests are counted.
     */
    fun getAllowedRequestsCount(): Int = REQUESTS_PER_PERIOD_LIMIT - performedRequestsCount.get()
}
