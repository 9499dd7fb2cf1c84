/*
 * Passes the action straight to collectLatest, which cancels a running action when a newer element
 * arrives.
 */
package com.evsanor.pressreader.android.utils.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> CoroutineScope.collectLatestWhileResumed(flow: Flow<T>, action: suspend (T) -> Unit) {
    flow.collectLatest(action)
}
