/*
 * Stores and reads JSON objects in the cache as Result values. Each call is handed to CacheManager
 * inside FileHelper.safeFileCall, together with the injected dispatcher, so callers receive a
 * Result rather than the raw value.
 */
package com.obnorel.instatracker.data.repository

import com.google.gson.JsonObject
import com.obnorel.instatracker.core.utils.file.FileHelper
import com.obnorel.instatracker.core.utils.result.Result
import com.obnorel.instatracker.data.cache.CacheManager
import com.obnorel.instatracker.domain.repository.CacheRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

internal class CacheRepositoryImpl @Inject constructor(
    private val cacheManager: CacheManager,
    private val ioDispatcher: CoroutineDispatcher
) : CacheRepository {

    /**
     * Path, name and extension pass unchanged to CacheManager and together pick the file. On
     * success the Result carries Unit.
     */
    override suspend fun saveJsonObjectToCache(
        path: String,
        fileName: String,
        fileExt: String,
        jsonObject: JsonObject
    ): Result<Unit> =
        FileHelper.safeFileCall(dispatcher = ioDispatcher) {
            cacheManager.saveJsonObjectToCache(
                path = path,
                fileName = fileName,
                fileExt = fileExt,
                jsonObject = jsonObject
            )
        }

    /**
     * A file that cannot be read comes back as Result.Error.
     */
    override suspend fun readJsonObjectFromCache(
        path: String,
        fileName: String,
        fileExt: String
    ): Result<JsonObject> =
        FileHelper.safeFileCall(dispatcher = ioDispatcher) {
            // Whatever CacheManager returns becomes the success value of the Result. This method
            // keeps no copy of it and does no caching in memory.
            cacheManager.readJsonObjectFromCache(
                path = path,
                fileName = fileName,
                fileExt = fileExt
            )
        }
}
