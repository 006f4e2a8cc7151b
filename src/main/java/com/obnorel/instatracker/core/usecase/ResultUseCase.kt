package com.obnorel.instatracker.core.usecase

import com.obnorel.instatracker.core.utils.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs [execute] on the given dispatcher; its value comes back as Result.Success, a thrown
 * exception as Result.Error.
 */
abstract class ResultUseCase<P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P): Result<R> = try {
        withContext(coroutineDispatcher) { Result.Success(execute(parameters)) }
    } catch (exception: Exception) {
        Result.Error(exception)
    }

    protected abstract suspend fun execute(parameters: P): R
}
