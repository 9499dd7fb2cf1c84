package com.evsanor.pressreader.android.utils.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the given [Flow] as [collectLatest], and cancels the scope after a single latest element
 * has been successfully processed.
 */
suspend fun <T> CoroutineScope.collectLatestOnce(flow: Flow<T>, action: suspend (T) -> Unit) {
    // A newer emission aborts an unfinished action, so the first action to complete cancels the
    // scope; an empty flow never cancels it.
    flow.collectLatest { value ->
        action(value)

        // as soon as an element has been collected, this scope can be finished
        cancel("collectOnceWhenResumed")
    }
}
