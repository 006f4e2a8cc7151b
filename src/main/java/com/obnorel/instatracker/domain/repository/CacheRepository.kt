package com.obnorel.instatracker.domain.repository

import com.google.gson.JsonObject
import com.obnorel.instatracker.core.utils.result.Result

/**
 * File cache for JSON objects, addressed by folder path, file name and extension. Both calls
 * suspend and report their outcome through Result.
 */
interface CacheRepository {
    /**
     * Reads a JSON object from the cache
     * @param path the path to the file
     * @param fileName the name of the file
     * @param fileExt the extension of the file
     * @return the JSON object
     */
    suspend fun readJsonObjectFromCache(
        path: String,
        fileName: String,
        fileExt: String,
    ): Result<JsonObject>

    /**
     * Saves a JSON object to the cache
     * @param path the path to the folder
     * @param fileName the name of the file
     * @param fileExt the extension of the file
     * @param jsonObject the JSON object to save
     */
    suspend fun saveJsonObjectToCache(
        path: String,
        fileName: String,
        fileExt: String,
        jsonObject: JsonObject,
    ): Result<Unit>
}
