/*
 * Runs a suspending file operation on the given dispatcher, wrapping its value in Result.Success
 * and an IOException in Result.Error.
 */
package com.obnorel.instatracker.core.utils.file

import com.obnorel.instatracker.core.utils.result.Result
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

object FileHelper {

    suspend fun <T> safeFileCall(
        dispatcher: CoroutineDispatcher,
        fileCall: suspend () -> T
    ): Result<T> {
        return withContext(dispatcher) {
            try {
                val result = fileCall()
                Result.Success(result)
            } catch (e: IOException) {
                // Only IOException is caught here; any other exception, including cancellation,
                // still reaches the caller.
                Result.Error(e)
            }
        }
    }
}
