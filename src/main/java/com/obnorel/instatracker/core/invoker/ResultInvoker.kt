package com.obnorel.instatracker.core.invoker

import com.obnorel.instatracker.core.utils.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Joins several use cases into one job run on the given dispatcher; its value comes back as
 * Result.Success, a thrown exception as Result.Error.
 */
abstract class ResultInvoker<P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P? = null): Result<R> = try {
        withContext(coroutineDispatcher) { Result.Success(execute(parameters)) }
    } catch (exception: Exception) {
        Result.Error(exception)
    }

    protected abstract suspend fun execute(parameters: P?): R
}
