package com.obnorel.instatracker.core.usecase

import com.obnorel.instatracker.core.utils.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Builds a flow of results on the given dispatcher; a failure upstream ends it with Result.Error.
 */
abstract class FlowUseCase<P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P? = null): Flow<Result<R>> = execute(parameters)
        .catch { emit(Result.Error(Exception(it))) }
        .flowOn(coroutineDispatcher)

    protected abstract suspend fun execute(parameters: P?): Flow<Result<R>>
}
