/*
 * Models an operation's state as success with data, failure with an exception, or loading.
 */
package com.obnorel.instatracker.core.utils.result

sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            // Loading is a single object, so no is-check is needed.
            Loading -> "Loading"
        }
    }
}
