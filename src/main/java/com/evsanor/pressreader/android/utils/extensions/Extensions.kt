package com.evsanor.pressreader.android.utils.extensions

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun CharSequence?.isNotNullNorEmpty(): Boolean = !isNullOrEmpty()

/**
 * Sends from outside a coroutine, in the given scope.
 */
fun <T> Channel<T>.send(scope: CoroutineScope, value: T) {
    scope.launch { send(value) }
}

/**
 * Maps the value of each success; failures pass unchanged.
 */
fun <T, R> Flow<Result<T>>.mapResult(transform: (T) -> R): Flow<Result<R>> = map { result -> result.map(transform) }

/**
 * Object.wait, which Kotlin does not expose; the caller holds the monitor.
 */
fun Any.wait(timeout: Long) {
    (this as Object).wait(timeout)
}

fun Context.pixelToDp(pixels: Int): Int = (pixels * resources.displayMetrics.density).toInt()
