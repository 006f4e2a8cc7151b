/*
 * Reads data out of a Result and copies a success into a state flow; an error or loading result
 * leaves the flow unchanged.
 */
package com.obnorel.instatracker.core.utils.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

val Result<*>.succeeded
    get() = this is Result.Success && data != null

fun <T> Result<T>.successOr(fallback: T): T {
    // A Success holding null also yields the fallback.
    return (this as? Result.Success<T>)?.data ?: fallback
}

fun <T> Result<T>.getData(): T? {
    return (this as? Result.Success<T>)?.data
}

val <T> Result<T>.data: T?
    @JvmName("data") get() = getData()

fun <T> Result<T>.updateOnSuccess(stateFlow: MutableStateFlow<T?>) {
    if (this is Result.Success<T>) {
        stateFlow.value = data
    }
}

suspend fun <T> Result<Flow<T>?>.transformOnSuccess(stateFlow: MutableStateFlow<T?>) {
    if (this is Result.Success<Flow<T>?>) {
        // Waits for the flow's first value; a null flow sets the state to null.
        stateFlow.value = this.data?.first()
    }
}
