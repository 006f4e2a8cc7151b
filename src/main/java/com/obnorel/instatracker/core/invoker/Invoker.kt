package com.obnorel.instatracker.core.invoker

import com.obnorel.instatracker.core.utils.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Joins several use cases into one flow of results, built on the given dispatcher.
 */
abstract class Invoker<R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(): Flow<Result<R>> = withContext(coroutineDispatcher) { execute() }

    protected abstract suspend fun execute(): Flow<Result<R>>
}
