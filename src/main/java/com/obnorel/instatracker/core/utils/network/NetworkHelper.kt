/*
 * Runs Retrofit calls and turns every outcome, including thrown exceptions, into a ResultWrapper
 * value, then converts successful raw JsonObject results into NetworkData holding domain models
 * plus paging details. safeApiCall comes first; the build* extension functions then act on its
 * result, parsing the same JsonObject with Gson once per target class and passing each failure
 * variant through with its fields kept. Error bodies are parsed into ErrorResponse where possible
 * and fall back to null. The mapping helpers share one Gson instance, while error parsing creates
 * a new one on each call.
 */
package com.obnorel.instatracker.core.utils.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obnorel.instatracker.core.utils.mapping.Mapper
import com.obnorel.instatracker.data.mapping.UserMapper
import com.obnorel.instatracker.data.network.interceptor.OutOfRequestsException
import com.obnorel.instatracker.data.network.pojo.response.base.ErrorResponse
import com.obnorel.instatracker.data.network.pojo.response.base.ListResponse
import com.obnorel.instatracker.data.network.pojo.response.comments.CommentsResponse
import com.obnorel.instatracker.data.network.pojo.response.likers.LikersResponse
import com.obnorel.instatracker.domain.model.Comment
import com.obnorel.instatracker.domain.model.Like
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

object NetworkHelper {

    private val gson = Gson()

    // Runs the call on the given dispatcher and turns its outcome or failure into a ResultWrapper
    suspend fun <T : Any> safeApiCall(
            dispatcher: CoroutineDispatcher,
            apiCall: suspend () -> Response<T>
    ): ResultWrapper<T> = withContext(dispatcher) {
        try {
            // The call is made inside the try, so anything thrown while building or executing the
            // request reaches the catch below.
            val response = apiCall()
            if (response.isSuccessful) {
                // A 2xx status whose body() is null becomes EmptyBodyError rather than a Success
                // holding null.
                response.body()?.let {
                    ResultWrapper.Success(it)
                } ?: ResultWrapper.EmptyBodyError
            } else {
                // A non-2xx response does not throw here; its status code is kept, and the error
                // body becomes an ErrorResponse, or null if it does not parse.
                ResultWrapper.GenericError(response.code(), convertErrorBody(response.errorBody()))
            }
        } catch (throwable: Throwable) {
            // Branches are tested in order, so OutOfRequestsException, itself an IOException, is
            // told apart before any other IOException becomes NetworkError.
            when (throwable) {
                is OutOfRequestsException -> ResultWrapper.OutOfRequestsError
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> {
                    // Same shape as the non-2xx branch above, but the code and error body are read
                    // from the exception and its attached response.
                    ResultWrapper.GenericError(
                            throwable.code(),
                            convertErrorBody(throwable)
                    )
                }
                else -> {
                    // Any other throwable gives a GenericError with neither a code nor an error
                    // body.
                    ResultWrapper.GenericError(null, null)
                }
            }
        }
    }

    /**
     * Parses the whole object into responseClass, then maps it with networkToDomain. Failure
     * variants are rebuilt or passed on so the result type changes from JsonObject to NetworkData.
     */
    fun <T, R, E> ResultWrapper<JsonObject>.buildSingleNetworkData(mapper: Mapper<T, R, E>, responseClass: Class<out T>): ResultWrapper<NetworkData<R, Any?>> {
        return when (this) {
            is ResultWrapper.Success -> {
                val networkObject = this.value.mapJsonObject(responseClass)
                // A single object has no metadata, so additionalParams is always null here.
                ResultWrapper.Success(NetworkData(
                        rawResponse = this.value,
                        body = networkObject.mapDomainObject(mapper),
                        additionalParams = null
                ))
            }
            is ResultWrapper.GenericError -> {
                ResultWrapper.GenericError(
                        code = this.code,
                        error = this.error
                )
            }
            is ResultWrapper.NetworkError -> ResultWrapper.NetworkError
            is ResultWrapper.EmptyBodyError -> ResultWrapper.EmptyBodyError
            is ResultWrapper.OutOfRequestsError -> ResultWrapper.OutOfRequestsError
        }
    }

    /**
     * Parses the same JSON twice: once as M, whose result goes to additionalDataHandler to make
     * additionalParams (for example a paging cursor), and once as listResponseClass, whose items
     * are each mapped to a domain object.
     */
    fun <T, R, E, M : Any, A : Any> ResultWrapper<JsonObject>.buildNetworkData(mapper: Mapper<T, R, E>, responseClass: Class<M>, listResponseClass: Class<out ListResponse<T>>,
                                                                               additionalDataHandler: (M) -> A): ResultWrapper<NetworkData<List<R>, A>> {
        return when (this) {
            is ResultWrapper.Success -> {
                val metaObject = this.value.mapJsonObject(responseClass)
                val listResponseObject = this.value.mapJsonObject(listResponseClass)
                ResultWrapper.Success(NetworkData(
                        rawResponse = this.value,
                        body = listResponseObject.mapNetworkResultList(mapper),
                        additionalParams = additionalDataHandler(metaObject)
                ))
            }
            is ResultWrapper.GenericError -> {
                ResultWrapper.GenericError(
                        code = this.code,
                        error = this.error
                )
            }
            is ResultWrapper.NetworkError -> ResultWrapper.NetworkError
            is ResultWrapper.EmptyBodyError -> ResultWrapper.EmptyBodyError
            is ResultWrapper.OutOfRequestsError -> ResultWrapper.OutOfRequestsError
        }
    }

    fun ResultWrapper<JsonObject>.buildLikesNetworkData(mediaId: String): ResultWrapper<NetworkData<List<Like>, Map<String, Any?>>> {
        return when (this) {
            is ResultWrapper.Success -> {
                val metaObject = this.value.mapJsonObject(LikersResponse::class.java)
                // Both parses use LikersResponse, so metaObject and listResponseObject are two
                // separate objects read from the same content.
                val listResponseObject = this.value.mapJsonObject(LikersResponse::class.java)
                val users = listResponseObject.items.map { it.mapDomainObject(UserMapper) }
                // Users that map to null are dropped from likes but stay in the "users" list
                // placed in additionalParams, so the two lists can differ in length.
                val likes = users.mapNotNull { user ->
                    user?.let {
                        Like(
                                id = mediaId + it.userId,
                                mediaId = mediaId,
                                userId = it.userId,
                                date = System.currentTimeMillis()
                        )
                    }
                }
                ResultWrapper.Success(NetworkData(
                        rawResponse = this.value,
                        body = likes,
                        additionalParams = mapOf("nextMaxId" to metaObject.nextMaxId, "users" to users, "userCount" to metaObject.userCount)
                ))
            }
            is ResultWrapper.GenericError -> ResultWrapper.GenericError(
                    code = this.code,
                    error = this.error
            )
            is ResultWrapper.NetworkError -> ResultWrapper.NetworkError
            is ResultWrapper.EmptyBodyError -> ResultWrapper.EmptyBodyError
            is ResultWrapper.OutOfRequestsError -> ResultWrapper.OutOfRequestsError
        }
    }

    fun ResultWrapper<JsonObject>.buildCommentsNetworkData(mediaId: String): ResultWrapper<NetworkData<List<Comment>, Map<String, Any?>>> {
        return when (this) {
            is ResultWrapper.Success -> {
                val metaObject = this.value.mapJsonObject(CommentsResponse::class.java)
                val listResponseObject = this.value.mapJsonObject(CommentsResponse::class.java)
                // Users are not filtered for null here, and both lists come from items in the same
                // order, so users[i] belongs to comments[i].
                val users = listResponseObject.items.map { it.user.mapDomainObject(UserMapper) }
                val comments = listResponseObject.items.map { Comment(id = it.id, mediaId = mediaId, userId = it.userId, date = it.date, text = it.text) }
                ResultWrapper.Success(NetworkData(
                        rawResponse = this.value,
                        body = comments,
                        additionalParams = mapOf("nextMinId" to metaObject.nextMinId, "users" to users, "commentCount" to metaObject.commentCount)
                ))
            }
            is ResultWrapper.GenericError -> ResultWrapper.GenericError(
                    code = this.code,
                    error = this.error
            )
            is ResultWrapper.NetworkError -> ResultWrapper.NetworkError
            is ResultWrapper.EmptyBodyError -> ResultWrapper.EmptyBodyError
            is ResultWrapper.OutOfRequestsError -> ResultWrapper.OutOfRequestsError
        }
    }

    private fun <T> JsonObject.mapJsonObject(cls: Class<T>): T {
        // Parse errors from Gson are not caught here and pass out of the build* function that
        // called this.
        return gson.fromJson(this, cls)
    }

    private fun <T, R, E> T.mapDomainObject(mapper: Mapper<T, R, E>): R {
        return mapper.networkToDomain(this)
    }

    private fun <T, R, E> ListResponse<T>.mapNetworkResultList(mapper: Mapper<T, R, E>): List<R> {
        // Keeps the order of the items.
        return this.items.map {
            it.mapDomainObject(mapper)
        }
    }

    private fun convertErrorBody(throwable: HttpException): ErrorResponse? {
        // A missing response gives a null string, which Gson turns into a null ErrorResponse;
        // string() consumes the body, so it can be read only once.
        return convertErrorBodyString(throwable.response()?.errorBody()?.string())
    }

    private fun convertErrorBody(errorResponseBody: ResponseBody?): ErrorResponse? {
        return convertErrorBodyString(errorResponseBody?.string())
    }

    private fun convertErrorBodyString(errorString: String?): ErrorResponse? {
        return try {
            // Any exception, for example from malformed JSON, yields null instead of propagating.
            Gson().fromJson(errorString, ErrorResponse::class.java)
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Holds one success variant carrying a value and four failure variants. The failure variants
     * are typed Nothing, so with out T each one fits any ResultWrapper<T>.
     */
    sealed class ResultWrapper<out T> {
        data class Success<out T>(val value: T) : ResultWrapper<T>()
        data class GenericError(val code: Int? = null, val error: ErrorResponse? = null) : ResultWrapper<Nothing>()
        object NetworkError : ResultWrapper<Nothing>()
        object EmptyBodyError : ResultWrapper<Nothing>()
        object OutOfRequestsError : ResultWrapper<Nothing>()

        /**
         * Runs the block only for Success and returns the receiver unchanged, so calls chain, e.g.
         * safeApiCall(...).onSuccess { }.onError { }.
         */
        suspend inline fun onSuccess(successBody: suspend (T) -> Unit): ResultWrapper<T> {
            if (this is Success) {
                successBody.invoke(value)
            }
            return this
        }

        /**
         * The block gets the whole wrapper, so the caller can tell GenericError, NetworkError,
         * EmptyBodyError and OutOfRequestsError apart.
         */
        suspend inline fun onError(errorBody: suspend (ResultWrapper<T>) -> Unit): ResultWrapper<T> {
            if (this is Success) {
                return this
            } else {
                errorBody.invoke(this)
            }
            return this
        }
    }
}
