/*
 * Runs a block in a new coroutine in the given scope, holding this mutex throughout.
 */
package com.solvolia.nudetect.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

fun Mutex.withLockUsing(
    parentScope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    // Returns immediately; the block waits inside the coroutine until the lock is free.
    parentScope.launch { withLock { block() } }
}
