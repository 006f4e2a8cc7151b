package com.obnorel.instatracker.core.invoker

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Joins several use cases into a flow of values for the given parameters, built and collected
 * upstream on the given dispatcher.
 */
abstract class ParametrizedInvoker<P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P): Flow<R> =
        withContext(coroutineDispatcher) { execute(parameters) }.flowOn(coroutineDispatcher)

    protected abstract suspend fun execute(parameters: P): Flow<R>
}
