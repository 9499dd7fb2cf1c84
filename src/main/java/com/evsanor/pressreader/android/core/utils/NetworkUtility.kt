/*
 * Turns Retrofit and database calls into Kotlin Result values instead of thrown exceptions. Both
 * API wrappers share one response handler. Exceptions thrown by the call are logged and wrapped in
 * IOException, and the Flow variant emits that failure in place of a value.
 */
package com.evsanor.pressreader.android.core.utils

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import timber.log.Timber

suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>): Result<T> =
    try {
        safeApiResponseHandling(call())
    } catch (e: Exception) {
        Timber.e(e)
        Result.failure(IOException(e))
    }

fun <T : Any> safeApiCallFlow(call: suspend () -> Response<T>): Flow<Result<T>> =
    flow {
        emit(safeApiResponseHandling(call()))
    }.catch {
        Timber.e(it)
        emit(Result.failure(IOException(it)))
    }

private fun <T : Any> safeApiResponseHandling(response: Response<T>): Result<T> =
    if (response.isSuccessful) {
        response.body()?.let {
            Result.success(it)
        } ?: Result.failure(IOException("${response.code()} ${response.message()}"))
    } else
        Result.failure(IOException("${response.code()} ${response.message()}"))

suspend fun <T : Any> safeDatabaseCall(
    call: suspend () -> T?,
): Result<T?> =
    try {
        Result.success(call())
    } catch (e: Throwable) {
        Result.failure(e)
    }
