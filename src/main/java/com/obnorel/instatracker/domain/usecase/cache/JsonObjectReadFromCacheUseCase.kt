/*
 * Reads a cached JSON object by folder path, file name and extension by handing Params straight to
 * CacheRepository; the dispatcher only goes to the UseCase base.
 */
package com.obnorel.instatracker.domain.usecase.cache

import com.google.gson.JsonObject
import com.obnorel.instatracker.core.usecase.UseCase
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.domain.repository.CacheRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class JsonObjectReadFromCacheUseCase @Inject constructor(
    private val repository: CacheRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<JsonObjectReadFromCacheUseCase.Params, Result<JsonObject>>(dispatcher) {
    override suspend fun execute(parameters: Params): Result<JsonObject> {
        // Returns the repository's Result unchanged, so a failed read reaches the caller as that
        // Result.
        return repository.readJsonObjectFromCache(parameters.path, parameters.fileName, parameters.fileExt)
    }

    data class Params(
        val path: String,
        val fileName: String,
        val fileExt: String
    )
}
