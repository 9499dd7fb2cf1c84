/*
 * Cancels the receiver scope after the action completes for one collected element.
 */
package com.evsanor.pressreader.android.utils.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> CoroutineScope.collectLatestInScope(flow: Flow<T>, action: suspend (T) -> Unit) {
    // A newer element interrupts an unfinished action, skipping the cancel below.
    flow.collectLatest { value ->
        action(value)

        // stop collecting once an element has been handled
        cancel("collectOnceWhenResumed")
    }
}
